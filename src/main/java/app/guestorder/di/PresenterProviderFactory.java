/*
 * Wraps a Provider of GuestRegisterViewModel into a SingleVMViewModelFactory through
 * GuestOrderTrackingDetailModule.createViewModelFactory.
 */
package app.guestorder.di;

import app.SingleVMViewModelFactory;
import app.guestorder.injection.GuestRegisterViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<SingleVMViewModelFactory<GuestRegisterViewModel>> {
  private final Provider<GuestRegisterViewModel> presenterProvider;

  public PresenterProviderFactory(Provider<GuestRegisterViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SingleVMViewModelFactory<GuestRegisterViewModel> get() {
    // Passes the provider unresolved, so no view model is built here. Creating one is left to the
    // returned factory.
    return provideInstance(presenterProvider);
  }

  public static PresenterProviderFactory create(Provider<GuestRegisterViewModel> presenterProvider) {
    return new PresenterProviderFactory(presenterProvider);
  }

  public static SingleVMViewModelFactory<GuestRegisterViewModel> provideInstance(
      Provider<GuestRegisterViewModel> presenterProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(GuestOrderTrackingDetailModule.INSTANCE.createViewModelFactory(presenterProvider));
  }
}
