package app.profile.di;

import app.ContextResources;
import gz.d_2;
import o00.a_2;

/**
 * Each get() fetches the resources from apiProvider again and wraps them in a new
 * LoyaltySeparatorFactory.
 */
public final class ProfileRepositoryFactory implements d_2<LoyaltySeparatorFactory> {
  private final a_2<ContextResources> apiProvider;

  public ProfileRepositoryFactory(a_2<ContextResources> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltySeparatorFactory get() {
    return newRepository(apiProvider.get());
  }

  public static ProfileRepositoryFactory create(a_2<ContextResources> apiProvider) {
    return new ProfileRepositoryFactory(apiProvider);
  }

  /**
   * Static, so the separator factory can be built from resources already at hand.
   */
  public static LoyaltySeparatorFactory newRepository(ContextResources api) {
    return new LoyaltySeparatorFactory(api);
  }
}
