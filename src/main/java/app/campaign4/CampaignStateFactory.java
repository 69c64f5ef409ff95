/*
 * Builds a CampaignLiveData from a LiveData of UserLifecycleCampaign, then hands it a
 * NavigationManager through Injector as a second step. The dispatcher therefore arrives by member
 * injection rather than through the constructor.
 */
package app.campaign4;

import androidx.lifecycle.LiveData;

import app.NavigationManager;
import app.base.Injector;

import com.v2.model.UserLifecycleCampaign;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignStateFactory implements Factory<CampaignLiveData> {
  private final Provider<LiveData<UserLifecycleCampaign>> campaignProvider;

  private final Provider<NavigationManager> dispatcherProvider;

  public CampaignStateFactory(Provider<LiveData<UserLifecycleCampaign>> campaignProvider,
      Provider<NavigationManager> dispatcherProvider) {
    this.campaignProvider = campaignProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CampaignStateFactory create(
      Provider<LiveData<UserLifecycleCampaign>> campaignProvider,
      Provider<NavigationManager> dispatcherProvider) {
    return new CampaignStateFactory(campaignProvider, dispatcherProvider);
  }

  /**
   * Takes only the constructor argument, so a caller using this directly gets an instance without
   * the NavigationManager that get() injects.
   */
  public static CampaignLiveData newInstance(LiveData<UserLifecycleCampaign> campaign) {
    return new CampaignLiveData(campaign);
  }

  @Override
  public CampaignLiveData get() {
    CampaignLiveData instance = newInstance(campaignProvider.get());
    // Runs after construction, so the CampaignLiveData constructor cannot use the
    // NavigationManager yet.
    Injector.injectFragmentManager(instance, dispatcherProvider.get());
    return instance;
  }
}
