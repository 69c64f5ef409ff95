/*
 * Supplies a SingleVMViewModelFactory for the app.changepassword ChangePasswordViewModel by giving
 * the module the view model's Provider itself rather than a resolved instance.
 */
package app.changepassword3;

import app.SingleVMViewModelFactory;

import app.changepassword.ChangePasswordViewModel;

public final class PresenterWrapperFactory implements dagger.internal.Factory<SingleVMViewModelFactory<ChangePasswordViewModel>> {
  private final ChangePasswordModule module;

  private final javax.inject.Provider<ChangePasswordViewModel> presenterProvider;

  public PresenterWrapperFactory(ChangePasswordModule module,
      javax.inject.Provider<ChangePasswordViewModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static PresenterWrapperFactory create(ChangePasswordModule module,
      javax.inject.Provider<ChangePasswordViewModel> presenterProvider) {
    return new PresenterWrapperFactory(module, presenterProvider);
  }

  public static SingleVMViewModelFactory<ChangePasswordViewModel> providePresenterWrapper(
      ChangePasswordModule module, javax.inject.Provider<ChangePasswordViewModel> presenterProvider) {
    // Because the provider is passed unresolved, no ChangePasswordViewModel is built while this
    // method runs; when and how often one is built is left to the SingleVMViewModelFactory the
    // module creates.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createViewModelFactory(presenterProvider));
  }

  @Override
  public SingleVMViewModelFactory<ChangePasswordViewModel> get() {
    return providePresenterWrapper(module, presenterProvider);
  }
}
