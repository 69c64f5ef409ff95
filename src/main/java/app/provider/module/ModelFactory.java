/*
 * Stateless Dagger factory that returns a new CardValidator on each get call. The factory itself
 * is one shared instance held in a nested holder class.
 */
package app.provider.module;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<CardValidator> {
  public static ModelFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static CardValidator newInstance() {
    return new CardValidator();
  }

  @Override
  public CardValidator get() {
    return newInstance();
  }

  /**
   * The holder's field is initialized when the class is first loaded, which happens on the first
   * getInstance call.
   */
  private static final class SingletonHolder {
    private static final ModelFactory instance = new ModelFactory();

    static ModelFactory getInstance() {
      return instance;
    }
  }
}
