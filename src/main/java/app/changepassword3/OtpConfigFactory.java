/*
 * Builds a PasswordFormValidator by resolving seven injected providers and passing their values,
 * together with the module, to createValidatorHelper. The inputs are a ContextResources, a
 * PasswordRequiredValidator, a NewPasswordValidator, a PasswordVerifyValidator and three
 * MutableLiveData<String> values. Every get() resolves all seven providers in declaration order
 * before the module is called, so an exception from any provider stops construction before
 * createValidatorHelper runs.
 */
package app.changepassword3;

import androidx.lifecycle.MutableLiveData;

import app.config.NewPasswordValidator;

import app.config.PasswordRequiredValidator;

import app.config.PasswordVerifyValidator;

import app.ContextResources;

import app.changepassword2.PasswordFormValidator;

public final class OtpConfigFactory implements dagger.internal.Factory<PasswordFormValidator> {
  private final ChangePasswordModule module;

  private final javax.inject.Provider<ContextResources> repositoryProvider;

  private final javax.inject.Provider<PasswordRequiredValidator> configStoreProvider;

  private final javax.inject.Provider<NewPasswordValidator> resourceStoreProvider;

  private final javax.inject.Provider<PasswordVerifyValidator> labelStoreProvider;

  /**
   * The three MutableLiveData<String> providers share one type, so only their position tells them
   * apart; swapping two of them in the constructor, create or get still compiles.
   */
  private final javax.inject.Provider<MutableLiveData<String>> titleLiveDataProvider;

  private final javax.inject.Provider<MutableLiveData<String>> messageLiveDataProvider;

  private final javax.inject.Provider<MutableLiveData<String>> buttonLiveDataProvider;

  public OtpConfigFactory(ChangePasswordModule module,
      javax.inject.Provider<ContextResources> repositoryProvider,
      javax.inject.Provider<PasswordRequiredValidator> configStoreProvider,
      javax.inject.Provider<NewPasswordValidator> resourceStoreProvider,
      javax.inject.Provider<PasswordVerifyValidator> labelStoreProvider,
      javax.inject.Provider<MutableLiveData<String>> titleLiveDataProvider,
      javax.inject.Provider<MutableLiveData<String>> messageLiveDataProvider,
      javax.inject.Provider<MutableLiveData<String>> buttonLiveDataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.configStoreProvider = configStoreProvider;
    this.resourceStoreProvider = resourceStoreProvider;
    this.labelStoreProvider = labelStoreProvider;
    this.titleLiveDataProvider = titleLiveDataProvider;
    this.messageLiveDataProvider = messageLiveDataProvider;
    this.buttonLiveDataProvider = buttonLiveDataProvider;
  }

  public static OtpConfigFactory create(ChangePasswordModule module,
      javax.inject.Provider<ContextResources> repositoryProvider,
      javax.inject.Provider<PasswordRequiredValidator> configStoreProvider,
      javax.inject.Provider<NewPasswordValidator> resourceStoreProvider,
      javax.inject.Provider<PasswordVerifyValidator> labelStoreProvider,
      javax.inject.Provider<MutableLiveData<String>> titleLiveDataProvider,
      javax.inject.Provider<MutableLiveData<String>> messageLiveDataProvider,
      javax.inject.Provider<MutableLiveData<String>> buttonLiveDataProvider) {
    // Arguments are forwarded in exactly the constructor's parameter order, and no provider is
    // resolved until get() runs.
    return new OtpConfigFactory(module, repositoryProvider, configStoreProvider, resourceStoreProvider, labelStoreProvider, titleLiveDataProvider, messageLiveDataProvider, buttonLiveDataProvider);
  }

  /**
   * Can be called with already-resolved values, bypassing the providers; the module's result must
   * be non-null or NullPointerException is thrown.
   */
  public static PasswordFormValidator provideOtpConfig(ChangePasswordModule module,
      ContextResources repository, PasswordRequiredValidator configStore,
      NewPasswordValidator resourceStore, PasswordVerifyValidator labelStore,
      MutableLiveData<String> titleLiveData, MutableLiveData<String> messageLiveData,
      MutableLiveData<String> buttonLiveData) {
    // The argument order must match createValidatorHelper exactly. The three MutableLiveData<String> values
    // are positional, and the type checker cannot catch a mix-up.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createValidatorHelper(repository, configStore, resourceStore, labelStore, titleLiveData, messageLiveData, buttonLiveData));
  }

  @Override
  public PasswordFormValidator get() {
    // Providers are resolved left to right as Java evaluates arguments; only the module's result
    // is null-checked, not the resolved inputs.
    return provideOtpConfig(module, repositoryProvider.get(), configStoreProvider.get(), resourceStoreProvider.get(), labelStoreProvider.get(), titleLiveDataProvider.get(), messageLiveDataProvider.get(), buttonLiveDataProvider.get());
  }
}
