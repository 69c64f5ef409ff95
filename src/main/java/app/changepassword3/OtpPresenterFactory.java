/*
 * Builds the app.changepassword ChangePasswordViewModel from six injected providers: a
 * LiveData<Boolean> loading flag, a ChangePasswordUseCase, a PasswordFormValidator and three
 * MutableLiveData<String> values, all forwarded to the module's createChangePasswordViewModel.
 * get() resolves every provider on each call, and the static provideOtpPresenter does the
 * delegation and the null check, so construction can also be driven with values that are already
 * resolved.
 */
package app.changepassword3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.state.provider.ChangePasswordUseCase;

import app.changepassword2.PasswordFormValidator;

import app.changepassword.ChangePasswordViewModel;

public final class OtpPresenterFactory implements dagger.internal.Factory<ChangePasswordViewModel> {
  private final ChangePasswordModule module;

  private final javax.inject.Provider<LiveData<Boolean>> loadingLiveDataProvider;

  private final javax.inject.Provider<ChangePasswordUseCase> stateProvider;

  /**
   * Supplies a PasswordFormValidator, the same type OtpConfigFactory produces; the module receives
   * it as its third argument.
   */
  private final javax.inject.Provider<PasswordFormValidator> presenterProvider;

  /**
   * These three providers have identical types, so within this class only their position keeps
   * them apart; the constructor, create and get must list them in the same order.
   */
  private final javax.inject.Provider<MutableLiveData<String>> titleLiveDataProvider;

  private final javax.inject.Provider<MutableLiveData<String>> messageLiveDataProvider;

  private final javax.inject.Provider<MutableLiveData<String>> buttonLiveDataProvider;

  public OtpPresenterFactory(ChangePasswordModule module,
      javax.inject.Provider<LiveData<Boolean>> loadingLiveDataProvider,
      javax.inject.Provider<ChangePasswordUseCase> stateProvider,
      javax.inject.Provider<PasswordFormValidator> presenterProvider,
      javax.inject.Provider<MutableLiveData<String>> titleLiveDataProvider,
      javax.inject.Provider<MutableLiveData<String>> messageLiveDataProvider,
      javax.inject.Provider<MutableLiveData<String>> buttonLiveDataProvider) {
    this.module = module;
    this.loadingLiveDataProvider = loadingLiveDataProvider;
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
    this.titleLiveDataProvider = titleLiveDataProvider;
    this.messageLiveDataProvider = messageLiveDataProvider;
    this.buttonLiveDataProvider = buttonLiveDataProvider;
  }

  public static OtpPresenterFactory create(ChangePasswordModule module,
      javax.inject.Provider<LiveData<Boolean>> loadingLiveDataProvider,
      javax.inject.Provider<ChangePasswordUseCase> stateProvider,
      javax.inject.Provider<PasswordFormValidator> presenterProvider,
      javax.inject.Provider<MutableLiveData<String>> titleLiveDataProvider,
      javax.inject.Provider<MutableLiveData<String>> messageLiveDataProvider,
      javax.inject.Provider<MutableLiveData<String>> buttonLiveDataProvider) {
    // Only forwards to the constructor; the providers are not resolved until get() runs.
    return new OtpPresenterFactory(module, loadingLiveDataProvider, stateProvider, presenterProvider, titleLiveDataProvider, messageLiveDataProvider, buttonLiveDataProvider);
  }

  /**
   * A null return from createChangePasswordViewModel throws NullPointerException.
   */
  public static ChangePasswordViewModel provideOtpPresenter(ChangePasswordModule module,
      LiveData<Boolean> loadingLiveData, ChangePasswordUseCase state,
      PasswordFormValidator presenter, MutableLiveData<String> titleLiveData,
      MutableLiveData<String> messageLiveData, MutableLiveData<String> buttonLiveData) {
    // The order must match createChangePasswordViewModel, because the three MutableLiveData<String> arguments
    // are interchangeable to the compiler.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createChangePasswordViewModel(loadingLiveData, state, presenter, titleLiveData, messageLiveData, buttonLiveData));
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each call resolves all six providers anew and calls the module again; nothing is cached in
    // this factory.
    return provideOtpPresenter(module, loadingLiveDataProvider.get(), stateProvider.get(), presenterProvider.get(), titleLiveDataProvider.get(), messageLiveDataProvider.get(), buttonLiveDataProvider.get());
  }
}
