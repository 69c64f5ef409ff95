package app.profile.email;

import gz.d_2;
import o00.a_2;

/**
 * Supplies the token string that the module picks according to the login flag.
 */
public final class BooleanStringFactory implements d_2<String> {
  private final ChangeEmailModule module;

  private final a_2<Boolean> booleanProvider;

  public BooleanStringFactory(ChangeEmailModule module, a_2<Boolean> booleanProvider) {
    this.module = module;
    this.booleanProvider = booleanProvider;
  }

  public static BooleanStringFactory create(ChangeEmailModule module,
      a_2<Boolean> booleanProvider) {
    return new BooleanStringFactory(module, booleanProvider);
  }

  public static String proxyString(ChangeEmailModule instance, boolean isUserLoggedIn) {
    return instance.getTokenIfLoggedIn(isUserLoggedIn);
  }

  @Override
  public String get() {
    // Unboxing the provided Boolean throws NullPointerException if the provider returns null.
    return proxyString(module, booleanProvider.get());
  }
}
