package campaign.di;

import app.NavigationManager;
import app.campaign2.CampaignsApi;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import gz.d_2;

import o00.a_2;

@SuppressWarnings("WeakerAccess")
public final class CampaignHelperFactory implements d_2<CampaignsLoader> {
  private final a_2<CampaignsApi> store;
  private final a_2<InitUseCase> tracker;
  private final a_2<NavigationManager> repository;

  public CampaignHelperFactory(
      a_2<CampaignsApi> store,
      a_2<InitUseCase> tracker,
      a_2<NavigationManager> repository) {
    this.store = store;
    this.tracker = tracker;
    this.repository = repository;
  }

  public static CampaignHelperFactory create(
      a_2<CampaignsApi> store,
      a_2<InitUseCase> tracker,
      a_2<NavigationManager> repository) { return new CampaignHelperFactory(store, tracker, repository); }

  public static CampaignsLoader newInstance(CampaignsApi store) {
    return new CampaignsLoader(store);
  }

  @Override
  public CampaignsLoader get() {
    CampaignsLoader instance = newInstance(store.get());
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, repository.get());
    return instance;
  }
}
