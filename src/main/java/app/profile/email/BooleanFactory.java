/*
 * Reports the module's isUserLoggedIn result as a boxed Boolean. get() asks the module again on
 * each call, so nothing is cached here.
 */
package app.profile.email;

import dagger.internal.Factory;

public final class BooleanFactory implements Factory<Boolean> {
  private final ChangeEmailModule module;

  public BooleanFactory(ChangeEmailModule module) {
    this.module = module;
  }

  public static BooleanFactory create(ChangeEmailModule module) {
    return new BooleanFactory(module);
  }

  public static boolean proxyBoolean(ChangeEmailModule instance) {
    return instance.isUserLoggedIn();
  }

  @Override
  public Boolean get() {
    return proxyBoolean(module);
  }
}
