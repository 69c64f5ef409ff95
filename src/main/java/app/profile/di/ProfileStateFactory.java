/*
 * Hands out a new LoyaltyCellFactory on each get(). The factory itself needs no dependencies, so
 * one shared instance serves all callers.
 */
package app.profile.di;

import dagger.internal.Factory;

public final class ProfileStateFactory implements Factory<LoyaltyCellFactory> {
  @Override
  public LoyaltyCellFactory get() {
    return newState();
  }

  public static ProfileStateFactory getInstance() {
    return StateHolder.getInstance();
  }

  public static LoyaltyCellFactory newState() {
    return new LoyaltyCellFactory();
  }

  /**
   * The JVM initializes this holder class, and so creates instance, only on the first
   * getInstance() call. Class initialization makes that creation thread-safe.
   */
  private static final class StateHolder {
    private static final ProfileStateFactory instance = new ProfileStateFactory();

    static ProfileStateFactory getInstance() {
      return instance;
    }
  }
}
