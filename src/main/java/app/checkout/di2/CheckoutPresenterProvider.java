package app.checkout.di2;

import app.cards.di.RegisteredCardResponseMapper;
import app.masterpass.di.PaymentResponseErrorHandler;
import app.wallet.InstallmentListMapper;
import payment.cardpoint.CardPointToggler;
import payment.checkout2.PromotionSelectionMapper;
import payment.delivery.viewmodel.ShippingSelectionUpdater;

/**
 * Assembles a PaymentResponseComposer from six helpers. Each get builds a new composer and reads
 * every source again.
 */
public final class CheckoutPresenterProvider implements gz.d_2<PaymentResponseComposer> {
  private final o00.a_2<ShippingSelectionUpdater> configProvider;

  private final o00.a_2<RegisteredCardResponseMapper> sessionProvider;

  private final o00.a_2<PaymentResponseErrorHandler> analyticsProvider;

  private final o00.a_2<InstallmentListMapper> cartProvider;

  private final o00.a_2<PromotionSelectionMapper> paymentProvider;

  private final o00.a_2<CardPointToggler> tracker;

  public CheckoutPresenterProvider(
      o00.a_2<ShippingSelectionUpdater> configProvider,
      o00.a_2<RegisteredCardResponseMapper> sessionProvider,
      o00.a_2<PaymentResponseErrorHandler> analyticsProvider,
      o00.a_2<InstallmentListMapper> cartProvider,
      o00.a_2<PromotionSelectionMapper> paymentProvider,
      o00.a_2<CardPointToggler> tracker) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.cartProvider = cartProvider;
    this.paymentProvider = paymentProvider;
    this.tracker = tracker;
  }

  public static CheckoutPresenterProvider create(
      o00.a_2<ShippingSelectionUpdater> configProvider,
      o00.a_2<RegisteredCardResponseMapper> sessionProvider,
      o00.a_2<PaymentResponseErrorHandler> analyticsProvider,
      o00.a_2<InstallmentListMapper> cartProvider,
      o00.a_2<PromotionSelectionMapper> paymentProvider,
      o00.a_2<CardPointToggler> tracker) {
    return new CheckoutPresenterProvider(configProvider, sessionProvider, analyticsProvider, cartProvider, paymentProvider, tracker);
  }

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
    // Arguments follow provide's order exactly: shipping updater, card mapper, error handler,
    // installment mapper, promotion mapper, point toggler. When reordering, match by type, not by
    // field name.
    return provide(configProvider.get(), sessionProvider.get(), analyticsProvider.get(), cartProvider.get(), paymentProvider.get(), tracker.get());
  }
}
