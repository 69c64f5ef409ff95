/*
 * Stateless factory for the TagProvider from GuestOrderTrackingDetailModule.createNameProvider.
 */
package app.guestorder.di;

import app.di2.TagProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModuleFactory implements Factory<TagProvider> {
  @Override
  public TagProvider get() {
    return provideInstance();
  }

  public static ServiceModuleFactory create() {
    // Returns one shared instance, created lazily and thread-safely when the holder class is first
    // loaded.
    return ServiceInstanceHolder.INSTANCE;
  }

  public static TagProvider provideInstance() {
    // Calls the module again each time and throws a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(GuestOrderTrackingDetailModule.INSTANCE.createNameProvider());
  }

  private static final class ServiceInstanceHolder {
    private static final ServiceModuleFactory INSTANCE = new ServiceModuleFactory();
  }
}
