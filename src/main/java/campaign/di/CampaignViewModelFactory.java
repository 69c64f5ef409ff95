/*
 * Assembles campaign.di.CampaignsViewModel from four inputs: the app.campaign2 view model of the
 * same simple name, a CampaignViewPagerCellFactory and two LiveData<Boolean> flags. It then hands
 * the instance and a NavigationManager to Injector.inject. Each get() resolves all five providers
 * once and returns a new view model.
 */
package campaign.di;

import androidx.lifecycle.LiveData;

import app.NavigationManager;
import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CampaignViewModelFactory implements Factory<CampaignsViewModel> {
  /**
   * Fully qualified because the unqualified CampaignsViewModel in this package is the type being
   * built.
   */
  private final Provider<app.campaign2.CampaignsViewModel> cache;
  private final Provider<CampaignViewPagerCellFactory> presenter;
  private final Provider<LiveData<Boolean>> primaryFlag;
  /**
   * Has the same type as primaryFlag, so only argument position keeps the two apart; swapping them
   * would still compile.
   */
  private final Provider<LiveData<Boolean>> secondaryFlag;
  private final Provider<NavigationManager> repository;

  public CampaignViewModelFactory(
      Provider<app.campaign2.CampaignsViewModel> cache,
      Provider<CampaignViewPagerCellFactory> presenter,
      Provider<LiveData<Boolean>> primaryFlag,
      Provider<LiveData<Boolean>> secondaryFlag,
      Provider<NavigationManager> repository) {
    this.cache = cache;
    this.presenter = presenter;
    this.primaryFlag = primaryFlag;
    this.secondaryFlag = secondaryFlag;
    this.repository = repository;
  }

  public static CampaignViewModelFactory create(
      Provider<app.campaign2.CampaignsViewModel> cache,
      Provider<CampaignViewPagerCellFactory> presenter,
      Provider<LiveData<Boolean>> primaryFlag,
      Provider<LiveData<Boolean>> secondaryFlag,
      Provider<NavigationManager> repository) { return new CampaignViewModelFactory(cache, presenter, primaryFlag, secondaryFlag, repository); }

  public static CampaignsViewModel newInstance(app.campaign2.CampaignsViewModel cache,
      CampaignViewPagerCellFactory presenter, LiveData<Boolean> primaryFlag,
      LiveData<Boolean> secondaryFlag) {
    return new CampaignsViewModel(cache, presenter, primaryFlag, secondaryFlag);
  }

  @Override
  public CampaignsViewModel get() {
    CampaignsViewModel instance = newInstance(cache.get(), presenter.get(), primaryFlag.get(), secondaryFlag.get());
    // The NavigationManager is injected after construction, so it is not among newInstance's
    // parameters.
    Injector.inject(instance, repository.get());
    return instance;
  }
}
