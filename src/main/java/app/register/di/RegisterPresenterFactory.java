/*
 * Builds the RegisterViewModel for Dagger. The factory holds nine providers: the registration
 * repository call, the name, surname, email, password and phone number validators, the captcha
 * provider, the captcha disposable and the analytics reporter. get() resolves each provider, and
 * newInstance() hands the values to RegisterModule.INSTANCE.provideRegisterViewModel and rejects a
 * null result.
 */
package app.register.di;

import app.config.EmailValidator;
import app.config.LoginPasswordValidator;
import app.config.NameValidator;
import app.config.PhoneNumberValidator;
import app.config.SurnameValidator;

import app.register.RegisterRepositoryCall;

import analytics.auth.LoginSignupReporter;

import captcha.CaptchaProvider;
import captcha.ConditionalCaptchaDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the {@link RegisterViewModel} through {@link RegisterModule}.
 */
public final class RegisterPresenterFactory implements Factory<RegisterViewModel> {
  /**
   * There is one provider per view-model dependency, kept in the same order as the parameters of
   * newInstance and provideRegisterViewModel.
   */
  private final Provider<RegisterRepositoryCall> repositoryCallProvider;
  private final Provider<NameValidator> nameValidatorProvider;
  private final Provider<SurnameValidator> surnameValidatorProvider;
  private final Provider<EmailValidator> emailValidatorProvider;
  private final Provider<LoginPasswordValidator> passwordValidatorProvider;
  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;
  private final Provider<CaptchaProvider> captchaProviderProvider;
  private final Provider<ConditionalCaptchaDisposable> captchaDisposableProvider;
  private final Provider<LoginSignupReporter> authAnalyticsHelperProvider;

  /**
   * Stores the providers without calling them; they are resolved only when get() runs.
   */
  public RegisterPresenterFactory(
      Provider<RegisterRepositoryCall> repositoryCallProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<SurnameValidator> surnameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<LoginPasswordValidator> passwordValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<CaptchaProvider> captchaProviderProvider,
      Provider<ConditionalCaptchaDisposable> captchaDisposableProvider,
      Provider<LoginSignupReporter> authAnalyticsHelperProvider) {
    this.repositoryCallProvider = repositoryCallProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.surnameValidatorProvider = surnameValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.captchaProviderProvider = captchaProviderProvider;
    this.captchaDisposableProvider = captchaDisposableProvider;
    this.authAnalyticsHelperProvider = authAnalyticsHelperProvider;
  }

  /**
   * Static entry point that only forwards the nine providers to the constructor. No provider is
   * queried yet.
   */
  public static RegisterPresenterFactory create(
      Provider<RegisterRepositoryCall> repositoryCallProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<SurnameValidator> surnameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<LoginPasswordValidator> passwordValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<CaptchaProvider> captchaProviderProvider,
      Provider<ConditionalCaptchaDisposable> captchaDisposableProvider,
      Provider<LoginSignupReporter> authAnalyticsHelperProvider) {
    return new RegisterPresenterFactory(
        repositoryCallProvider, nameValidatorProvider, surnameValidatorProvider,
        emailValidatorProvider, passwordValidatorProvider, phoneNumberValidatorProvider,
        captchaProviderProvider, captchaDisposableProvider, authAnalyticsHelperProvider);
  }

  /**
   * Callable without a factory instance, for example when the nine dependencies are already in
   * hand. Nothing is cached, so each call goes to the module again.
   */
  public static RegisterViewModel newInstance(
      RegisterRepositoryCall repositoryCall,
      NameValidator nameValidator,
      SurnameValidator surnameValidator,
      EmailValidator emailValidator,
      LoginPasswordValidator passwordValidator,
      PhoneNumberValidator phoneNumberValidator,
      CaptchaProvider captchaProvider,
      ConditionalCaptchaDisposable captchaDisposable,
      LoginSignupReporter authAnalyticsHelper) {
    // Preconditions.checkNotNull throws a NullPointerException if provideRegisterViewModel returns
    // null, so callers never get null back.
    return Preconditions.checkNotNull(RegisterModule.INSTANCE.provideRegisterViewModel(repositoryCall,
        nameValidator, surnameValidator, emailValidator, passwordValidator, phoneNumberValidator,
        captchaProvider, captchaDisposable, authAnalyticsHelper));
  }

  @Override
  public RegisterViewModel get() {
    // Each call resolves all nine providers in field order before building. A provider that fails
    // stops the view model from being created, and unscoped providers yield fresh dependencies
    // every time.
    return newInstance(
        repositoryCallProvider.get(),
        nameValidatorProvider.get(),
        surnameValidatorProvider.get(),
        emailValidatorProvider.get(),
        passwordValidatorProvider.get(),
        phoneNumberValidatorProvider.get(),
        captchaProviderProvider.get(),
        captchaDisposableProvider.get(),
        authAnalyticsHelperProvider.get());
  }
}
