/*
 * Builds a CreditCardCellFactory for dependency injection by handing six dependencies to
 * CreditCardPaymentModule.createInstallmentSelectionPresenter. The constructor and create only
 * store references, so no provider is touched until get runs. get pulls one value from each of the
 * six providers and passes them, with the module, to the static provideConfig. A caller that
 * already holds the values can call provideConfig directly and skip the providers.
 */
package app.payment.inject;

import app.ContextResources;
import app.cache.di.CvcExplanationDialogHelper;
import app.installment.CardSelectionViewModel;
import app.installment.CreditCardCellFactory;
import app.installment3.InstallmentSectionFactory;
import app.factory.order.ThreeDSecureViewModel;
import app.factory.order.ThreeDSecureWhatIsDialogLauncher;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * PaymentConfigFactory2.java: create credit card cell factory instance
 */
public final class PaymentConfigFactory2 implements Factory<CreditCardCellFactory> {
  /**
   * The module instance does the actual construction; it is held for the factory's lifetime and
   * reused on every get.
   */
  private final CreditCardPaymentModule module;

  private final Provider<InstallmentSectionFactory> configProvider;

  private final Provider<CardSelectionViewModel> accountProvider;

  private final Provider<ThreeDSecureViewModel> priceProvider;

  private final Provider<ContextResources> localeProvider;

  private final Provider<ThreeDSecureWhatIsDialogLauncher> cardProvider;

  private final Provider<CvcExplanationDialogHelper> theme;

  public PaymentConfigFactory2(CreditCardPaymentModule module,
                               Provider<InstallmentSectionFactory> configProvider,
                               Provider<CardSelectionViewModel> accountProvider,
                               Provider<ThreeDSecureViewModel> priceProvider,
                               Provider<ContextResources> localeProvider,
                               Provider<ThreeDSecureWhatIsDialogLauncher> cardProvider,
                               Provider<CvcExplanationDialogHelper> theme) {
    this.module = module;
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
    this.priceProvider = priceProvider;
    this.localeProvider = localeProvider;
    this.cardProvider = cardProvider;
    this.theme = theme;
  }

  public static PaymentConfigFactory2 create(CreditCardPaymentModule module,
      Provider<InstallmentSectionFactory> configProvider,
      Provider<CardSelectionViewModel> accountProvider,
      Provider<ThreeDSecureViewModel> priceProvider,
      Provider<ContextResources> localeProvider,
      Provider<ThreeDSecureWhatIsDialogLauncher> cardProvider,
      Provider<CvcExplanationDialogHelper> theme) {
    return new PaymentConfigFactory2(module, configProvider, accountProvider, priceProvider, localeProvider, cardProvider, theme);
  }

  public static CreditCardCellFactory provideConfig(CreditCardPaymentModule module,
      InstallmentSectionFactory config,
      CardSelectionViewModel account,
      ThreeDSecureViewModel price,
      ContextResources locale,
      ThreeDSecureWhatIsDialogLauncher card,
      CvcExplanationDialogHelper theme) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches whatever consumes this binding.
    return Preconditions.checkNotNullFromProvides(module.createInstallmentSelectionPresenter(config, account, price, locale, card, theme));
  }

  @Override
  public CreditCardCellFactory get() {
    // Java evaluates the arguments left to right, so the providers are read in parameter order,
    // once each per call. Whether a call yields a fresh or a shared dependency is decided by each
    // provider, not here.
    return provideConfig(module, configProvider.get(), accountProvider.get(), priceProvider.get(), localeProvider.get(), cardProvider.get(), theme.get());
  }
}
