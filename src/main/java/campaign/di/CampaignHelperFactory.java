/*
 * Makes a CampaignsLoader from the CampaignsApi in store. RequestResponseInjector then sets its
 * request member to the InitUseCase and its dispatcher member to the NavigationManager. Each get()
 * yields a new loader.
 */
package campaign.di;

import app.NavigationManager;
import app.campaign2.CampaignsApi;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CampaignHelperFactory implements Factory<CampaignsLoader> {
  private final Provider<CampaignsApi> store;
  private final Provider<InitUseCase> tracker;
  /**
   * Supplies the NavigationManager for injectDispatcher, whatever the field name suggests.
   */
  private final Provider<NavigationManager> repository;

  public CampaignHelperFactory(
      Provider<CampaignsApi> store,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) {
    this.store = store;
    this.tracker = tracker;
    this.repository = repository;
  }

  public static CampaignHelperFactory create(
      Provider<CampaignsApi> store,
      Provider<InitUseCase> tracker,
      Provider<NavigationManager> repository) { return new CampaignHelperFactory(store, tracker, repository); }

  /**
   * Runs the constructor only; the request and dispatcher members stay unset until get() injects
   * them.
   */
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
