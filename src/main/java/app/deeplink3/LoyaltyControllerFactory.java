package app.deeplink3;

import gz.d_2;

import o00.a_2;

/**
 * Builds a PaymentAwareDeepLinkNavigator from the deep link navigator and the loyalty payment
 * navigator. The fields cache and presenter hold these two.
 */
public final class LoyaltyControllerFactory implements d_2<PaymentAwareDeepLinkNavigator> {
  private final a_2<DeepLinkNavigator> cache;

  private final a_2<MelsaVikNavigator> presenter;

  public LoyaltyControllerFactory(a_2<DeepLinkNavigator> cache,
      a_2<MelsaVikNavigator> presenter) {
    this.cache = cache;
    this.presenter = presenter;
  }

  public static LoyaltyControllerFactory create(a_2<DeepLinkNavigator> cache,
      a_2<MelsaVikNavigator> presenter) {
    return new LoyaltyControllerFactory(cache, presenter);
  }

  public static PaymentAwareDeepLinkNavigator provide(DeepLinkNavigator cache,
      MelsaVikNavigator presenter) {
    return new PaymentAwareDeepLinkNavigator(cache, presenter);
  }

  @Override
  public PaymentAwareDeepLinkNavigator get() {
    return provide(cache.get(), presenter.get());
  }
}
