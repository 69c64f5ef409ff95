/*
 * Stateless factory for the TagProvider from GuestOrderTrackingLoginModule.createNameProvider.
 */
package app.guestorder.di;

import app.di2.TagProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginServiceModuleFactory implements Factory<TagProvider> {
  @Override
  public TagProvider get() {
    return provideInstance();
  }

  public static LoginServiceModuleFactory create() {
    // Returns one shared instance. The holder class is initialized lazily and thread-safely on the
    // first call.
    return LoginServiceInstanceHolder.INSTANCE;
  }

  public static TagProvider provideInstance() {
    // Calls the module again on every call and throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(GuestOrderTrackingLoginModule.INSTANCE.createNameProvider());
  }

  private static final class LoginServiceInstanceHolder {
    private static final LoginServiceModuleFactory INSTANCE = new LoginServiceModuleFactory();
  }
}
