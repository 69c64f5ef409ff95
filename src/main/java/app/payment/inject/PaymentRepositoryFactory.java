/*
 * Supplies a CardItemBuilder by passing a CreditCardCellFactory, the type PaymentConfigFactory2
 * produces, to CreditCardPaymentModule.createSelectionPresenter. get resolves the provider on each
 * call and delegates to provideRepository.
 */
package app.payment.inject;

import app.installment.CardItemBuilder;
import app.installment.CreditCardCellFactory;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * PaymentRepositoryFactory.java: create card item builder
 */
public final class PaymentRepositoryFactory implements Factory<CardItemBuilder> {
  private final CreditCardPaymentModule module;

  /**
   * Resolved lazily: nothing is requested from this provider until get runs.
   */
  private final Provider<CreditCardCellFactory> configProvider;

  public PaymentRepositoryFactory(CreditCardPaymentModule module,
                                  Provider<CreditCardCellFactory> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static PaymentRepositoryFactory create(CreditCardPaymentModule module,
      Provider<CreditCardCellFactory> configProvider) {
    return new PaymentRepositoryFactory(module, configProvider);
  }

  public static CardItemBuilder provideRepository(CreditCardPaymentModule module,
      CreditCardCellFactory config) {
    // Throws a NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.createSelectionPresenter(config));
  }

  @Override
  public CardItemBuilder get() {
    return provideRepository(module, configProvider.get());
  }
}
