/*
 * Wraps a Provider of GuestOrderTrackingViewModel into a SingleVMViewModelFactory through
 * GuestOrderTrackingLoginModule.createViewModelFactory, null-checking the module's result.
 */
package app.guestorder.di;

import app.SingleVMViewModelFactory;
import app.guestorder.injection.GuestOrderTrackingViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GuestOrderTrackingLoginPresenterProviderFactory implements Factory<SingleVMViewModelFactory<GuestOrderTrackingViewModel>> {
  private final Provider<GuestOrderTrackingViewModel> presenterProvider;

  public GuestOrderTrackingLoginPresenterProviderFactory(
      Provider<GuestOrderTrackingViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SingleVMViewModelFactory<GuestOrderTrackingViewModel> get() {
    // The provider itself is passed, not presenterProvider.get(), so get() builds no view model.
    // When one is created is left to the returned factory.
    return provideInstance(presenterProvider);
  }

  public static GuestOrderTrackingLoginPresenterProviderFactory create(
      Provider<GuestOrderTrackingViewModel> presenterProvider) {
    return new GuestOrderTrackingLoginPresenterProviderFactory(presenterProvider);
  }

  public static SingleVMViewModelFactory<GuestOrderTrackingViewModel> provideInstance(
      Provider<GuestOrderTrackingViewModel> presenterProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(GuestOrderTrackingLoginModule.INSTANCE.createViewModelFactory(presenterProvider));
  }
}
