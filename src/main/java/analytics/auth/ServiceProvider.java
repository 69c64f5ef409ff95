/*
 * Dagger factory for LoginSignupReporter with no dependencies. One shared ServiceProvider is
 * created lazily by the holder class, but get and createService build a new reporter on every
 * call.
 */
package analytics.auth;

import dagger.internal.Factory;

public final class ServiceProvider implements Factory<LoginSignupReporter> {

  public static ServiceProvider getInstance() {
    return ServiceProvider.InstanceHolder.getInstance();
  }

  public static LoginSignupReporter createService() {
    return new LoginSignupReporter();
  }

  private static final class InstanceHolder {
    private static final ServiceProvider INSTANCE = new ServiceProvider();

    static ServiceProvider getInstance() {
      return ServiceProvider.InstanceHolder.INSTANCE;
    }
  }

  @Override
  public LoginSignupReporter get() {
    return createService();
  }
}
