/*
 * Provides a Boolean read from PersonalInfoModule2.isUserLoggedIn on each get(); one shared
 * factory instance is created lazily by the holder class.
 */
package app.personalinfo;

import dagger.internal.Factory;

public final class BooleanFactory implements Factory<Boolean> {
  public static BooleanFactory create() {
    return Holder.INSTANCE;
  }

  public static boolean provideValue() {
    return PersonalInfoModule2.INSTANCE.isUserLoggedIn();
  }

  @Override
  public Boolean get() {
    return provideValue();
  }

  private static final class Holder {
    private static final BooleanFactory INSTANCE = new BooleanFactory();
  }
}
