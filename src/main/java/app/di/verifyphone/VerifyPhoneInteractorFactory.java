/*
 * Builds VerifyPhoneViewModel in two steps. createInteractor calls the constructor with app
 * config, a resend-OTP use case, card actions and analytics, and get() then passes the new
 * instance and a NavigationManager to Injector.inject. The navigation manager is therefore not a
 * constructor argument, and an instance made with createInteractor alone has not been through
 * Injector.inject.
 */
package app.di.verifyphone;

import app.config.features.AppConfig;

import app.masterpass2.MasterpassCardActions;

import masterpass.otp.ResendOtpCodeUseCase;

import app.model.MasterpassAnalytics;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneInteractorFactory implements Factory<VerifyPhoneViewModel> {
  private final Provider<AppConfig> dataSourceProvider;

  private final Provider<ResendOtpCodeUseCase> repositoryProvider;

  private final Provider<MasterpassCardActions> apiProvider;

  private final Provider<MasterpassAnalytics> helperProvider;

  /**
   * Used only inside get(), after construction, yet create and the constructor still require it so
   * that get() can supply it.
   */
  private final Provider<NavigationManager> navigatorProvider;

  public VerifyPhoneInteractorFactory(Provider<AppConfig> dataSourceProvider,
      Provider<ResendOtpCodeUseCase> repositoryProvider,
      Provider<MasterpassCardActions> apiProvider, Provider<MasterpassAnalytics> helperProvider,
      Provider<NavigationManager> navigatorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.helperProvider = helperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static VerifyPhoneInteractorFactory create(Provider<AppConfig> dataSourceProvider,
      Provider<ResendOtpCodeUseCase> repositoryProvider,
      Provider<MasterpassCardActions> apiProvider, Provider<MasterpassAnalytics> helperProvider,
      Provider<NavigationManager> navigatorProvider) {
    return new VerifyPhoneInteractorFactory(dataSourceProvider, repositoryProvider, apiProvider, helperProvider, navigatorProvider);
  }

  public static VerifyPhoneViewModel createInteractor(AppConfig dataSource,
      ResendOtpCodeUseCase repository, MasterpassCardActions api,
      MasterpassAnalytics helper) {
    return new VerifyPhoneViewModel(dataSource, repository, api, helper);
  }

  @Override
  public VerifyPhoneViewModel get() {
    // Construction must come first because Injector.inject receives the built instance; providers
    // are read as config, resend use case, card actions, analytics, then navigation manager.
    VerifyPhoneViewModel instance = createInteractor(dataSourceProvider.get(), repositoryProvider.get(), apiProvider.get(), helperProvider.get());
    // Member injection after construction.
    Injector.inject(instance, navigatorProvider.get());
    return instance;
  }
}
