package campaign.di;

import app.NavigationManager;

import gz.d_2;

import o00.a_2;

@SuppressWarnings("WeakerAccess")
public final class CampaignServiceFactory implements d_2<CampaignsNavigator> {
  private final a_2<NavigationManager> repository;

  public CampaignServiceFactory(a_2<NavigationManager> repository) {
    this.repository = repository;
  }

  public static CampaignServiceFactory create(a_2<NavigationManager> repository) { return new CampaignServiceFactory(repository); }

  public static CampaignsNavigator newInstance(NavigationManager repository) {
    return new CampaignsNavigator(repository);
  }

  @Override
  public CampaignsNavigator get() {
    return newInstance(repository.get());
  }
}
