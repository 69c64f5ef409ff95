/*
 * Builds a ResourceValueRepository from a ResourceApi for Dagger. get() resolves the API and
 * constructs a new repository on each call, and create() is a static equivalent of the
 * constructor.
 */
package resource;

import api.ResourceApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CampaignPresenterFactory implements Factory<ResourceValueRepository> {
  private final Provider<ResourceApi> viewProvider;

  public CampaignPresenterFactory(Provider<ResourceApi> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ResourceValueRepository get() {
    return provideInstance(viewProvider.get());
  }

  public static CampaignPresenterFactory create(Provider<ResourceApi> viewProvider) {
    return new CampaignPresenterFactory(viewProvider);
  }

  public static ResourceValueRepository provideInstance(ResourceApi view) {
    // Calls the constructor directly. No module call or null check is involved.
    return new ResourceValueRepository(view);
  }
}
