/*
 * Builds a new CampaignsNavigator on each get() from the NavigationManager that repository
 * supplies; nothing else is set on it.
 */
package campaign.di;

import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CampaignServiceFactory implements Factory<CampaignsNavigator> {
  private final Provider<NavigationManager> repository;

  public CampaignServiceFactory(Provider<NavigationManager> repository) {
    this.repository = repository;
  }

  public static CampaignServiceFactory create(Provider<NavigationManager> repository) { return new CampaignServiceFactory(repository); }

  /**
   * Lets a caller build the navigator from an already resolved NavigationManager, without a
   * provider.
   */
  public static CampaignsNavigator newInstance(NavigationManager repository) {
    return new CampaignsNavigator(repository);
  }

  @Override
  public CampaignsNavigator get() {
    return newInstance(repository.get());
  }
}
