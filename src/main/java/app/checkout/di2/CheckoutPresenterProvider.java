/*
 * Supplies Dagger with PaymentResponseComposer instances built from six collaborators: a
 * ShippingSelectionUpdater, a RegisteredCardResponseMapper, a PaymentResponseErrorHandler, an
 * InstallmentListMapper, a PromotionSelectionMapper and a CardPointToggler. The factory only holds
 * Providers. The composer is built when get() runs, which takes one value from each Provider and
 * passes them to provide() in a fixed order. Callers that already have the six values can use
 * provide() directly, and create() is the static way to obtain the factory itself.
 */
package app.checkout.di2;

import app.cards.di.RegisteredCardResponseMapper;
import app.masterpass.di.PaymentResponseErrorHandler;
import app.wallet.InstallmentListMapper;
import payment.cardpoint.CardPointToggler;
import payment.checkout2.PromotionSelectionMapper;
import payment.delivery.viewmodel.ShippingSelectionUpdater;

public final class CheckoutPresenterProvider implements dagger.internal.Factory<PaymentResponseComposer> {
  private final javax.inject.Provider<ShippingSelectionUpdater> configProvider;

  private final javax.inject.Provider<RegisteredCardResponseMapper> sessionProvider;

  private final javax.inject.Provider<PaymentResponseErrorHandler> analyticsProvider;

  private final javax.inject.Provider<InstallmentListMapper> cartProvider;

  private final javax.inject.Provider<PromotionSelectionMapper> paymentProvider;

  private final javax.inject.Provider<CardPointToggler> tracker;

  public CheckoutPresenterProvider(
      javax.inject.Provider<ShippingSelectionUpdater> configProvider,
      javax.inject.Provider<RegisteredCardResponseMapper> sessionProvider,
      javax.inject.Provider<PaymentResponseErrorHandler> analyticsProvider,
      javax.inject.Provider<InstallmentListMapper> cartProvider,
      javax.inject.Provider<PromotionSelectionMapper> paymentProvider,
      javax.inject.Provider<CardPointToggler> tracker) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.cartProvider = cartProvider;
    this.paymentProvider = paymentProvider;
    this.tracker = tracker;
  }

  public static CheckoutPresenterProvider create(
      javax.inject.Provider<ShippingSelectionUpdater> configProvider,
      javax.inject.Provider<RegisteredCardResponseMapper> sessionProvider,
      javax.inject.Provider<PaymentResponseErrorHandler> analyticsProvider,
      javax.inject.Provider<InstallmentListMapper> cartProvider,
      javax.inject.Provider<PromotionSelectionMapper> paymentProvider,
      javax.inject.Provider<CardPointToggler> tracker) {
    return new CheckoutPresenterProvider(configProvider, sessionProvider, analyticsProvider, cartProvider, paymentProvider, tracker);
  }

  /**
   * Constructs a new composer on every call, with no null checks at this level. A null argument
   * reaches the PaymentResponseComposer constructor unchanged.
   */
  public static PaymentResponseComposer provide(
      ShippingSelectionUpdater config,
      RegisteredCardResponseMapper session,
      PaymentResponseErrorHandler analytics,
      InstallmentListMapper cart,
      PromotionSelectionMapper payment,
      CardPointToggler tracker) {
    return new PaymentResponseComposer(config, session, analytics, cart, payment, tracker);
  }

  @Override
  public PaymentResponseComposer get() {
    // The tracker Provider is resolved last. Each call yields a separate PaymentResponseComposer,
    // because nothing is kept between calls.
    return provide(configProvider.get(), sessionProvider.get(), analyticsProvider.get(), cartProvider.get(), paymentProvider.get(), tracker.get());
  }
}
