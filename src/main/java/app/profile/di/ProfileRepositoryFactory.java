/*
 * Builds a new LoyaltySeparatorFactory from ContextResources on every get().
 * ProfileControllerFactory takes this type as its second dependency.
 */
package app.profile.di;

import app.ContextResources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<LoyaltySeparatorFactory> {
  private final Provider<ContextResources> apiProvider;

  public ProfileRepositoryFactory(Provider<ContextResources> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltySeparatorFactory get() {
    return newRepository(apiProvider.get());
  }

  public static ProfileRepositoryFactory create(Provider<ContextResources> apiProvider) {
    return new ProfileRepositoryFactory(apiProvider);
  }

  /**
   * A direct constructor call cannot yield null, so no Preconditions check is applied.
   */
  public static LoyaltySeparatorFactory newRepository(ContextResources api) {
    return new LoyaltySeparatorFactory(api);
  }
}
