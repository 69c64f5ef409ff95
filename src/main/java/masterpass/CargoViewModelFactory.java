/*
 * Stateless Dagger factory that returns a new MasterpassState on every get call through one lazily
 * created shared factory.
 */
package masterpass;

import dagger.internal.Factory;

public final class CargoViewModelFactory implements Factory<MasterpassState> {
  public static CargoViewModelFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static MasterpassState newInstance() {
    return new MasterpassState();
  }

  @Override
  public MasterpassState get() {
    return newInstance();
  }

  /**
   * The nested holder class defers creating the shared factory until the first getInstance call,
   * and the JVM's class initialisation makes this thread-safe.
   */
  private static final class SingletonHolder {
    private static final CargoViewModelFactory instance = new CargoViewModelFactory();

    static CargoViewModelFactory getInstance() {
      return instance;
    }
  }
}
