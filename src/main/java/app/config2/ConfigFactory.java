/*
 * Builds a new RatingService around a SellerRatingApi resolved from its provider on each get();
 * construction is a plain constructor call with no module and no null check.
 */
package app.config2;

import api.SellerRatingApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<RatingService> {
  private final Provider<SellerRatingApi> provider;

  public ConfigFactory(Provider<SellerRatingApi> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(Provider<SellerRatingApi> provider) {
    return new ConfigFactory(provider);
  }

  public static RatingService newInstance(SellerRatingApi api) {
    return new RatingService(api);
  }

  @Override
  public RatingService get() {
    return newInstance(provider.get());
  }
}
