/*
 * Dagger Factory that wraps a DeepLinkNavigator and a MelsaVikNavigator into a new
 * PaymentAwareDeepLinkNavigator. get() resolves the DeepLinkNavigator provider first, then the
 * MelsaVikNavigator provider, and passes both to provide. LocalCacheFactory and
 * LoyaltyPresenterFactory in this package build those two input types.
 */
package app.deeplink3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyControllerFactory implements Factory<PaymentAwareDeepLinkNavigator> {
  private final Provider<DeepLinkNavigator> cache;

  private final Provider<MelsaVikNavigator> presenter;

  public LoyaltyControllerFactory(Provider<DeepLinkNavigator> cache,
      Provider<MelsaVikNavigator> presenter) {
    this.cache = cache;
    this.presenter = presenter;
  }

  public static LoyaltyControllerFactory create(Provider<DeepLinkNavigator> cache,
      Provider<MelsaVikNavigator> presenter) {
    return new LoyaltyControllerFactory(cache, presenter);
  }

  public static PaymentAwareDeepLinkNavigator provide(DeepLinkNavigator cache,
      MelsaVikNavigator presenter) {
    return new PaymentAwareDeepLinkNavigator(cache, presenter);
  }

  @Override
  public PaymentAwareDeepLinkNavigator get() {
    // A new wrapper per call; nothing is cached between calls.
    return provide(cache.get(), presenter.get());
  }
}
