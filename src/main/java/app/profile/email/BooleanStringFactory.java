/*
 * Asks the module for a token through getTokenIfLoggedIn, passing a login flag from
 * booleanProvider, which is a Provider<Boolean> of the type BooleanFactory can supply.
 */
package app.profile.email;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BooleanStringFactory implements Factory<String> {
  private final ChangeEmailModule module;

  private final Provider<Boolean> booleanProvider;

  public BooleanStringFactory(ChangeEmailModule module, Provider<Boolean> booleanProvider) {
    this.module = module;
    this.booleanProvider = booleanProvider;
  }

  public static BooleanStringFactory create(ChangeEmailModule module,
      Provider<Boolean> booleanProvider) {
    return new BooleanStringFactory(module, booleanProvider);
  }

  public static String proxyString(ChangeEmailModule instance, boolean isUserLoggedIn) {
    return instance.getTokenIfLoggedIn(isUserLoggedIn);
  }

  @Override
  public String get() {
    // The Boolean is unboxed here, so a null from booleanProvider throws a NullPointerException.
    // The String result is returned with no null check.
    return proxyString(module, booleanProvider.get());
  }
}
