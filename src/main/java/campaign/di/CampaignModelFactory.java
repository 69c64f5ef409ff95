/*
 * Creates a new CampaignViewPagerCellFactory around the CellDispatcher from source on every get(),
 * with no member injection afterwards.
 */
package campaign.di;

import home2.CellDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CampaignModelFactory implements Factory<CampaignViewPagerCellFactory> {
  private final Provider<CellDispatcher> source;

  public CampaignModelFactory(Provider<CellDispatcher> source) {
    this.source = source;
  }

  public static CampaignModelFactory create(Provider<CellDispatcher> source) { return new CampaignModelFactory(source); }

  public static CampaignViewPagerCellFactory newInstance(CellDispatcher source) {
    return new CampaignViewPagerCellFactory(source);
  }

  @Override
  public CampaignViewPagerCellFactory get() {
    // The CellDispatcher is resolved here, not at creation; CampaignPresenterFactory provides that
    // type.
    return newInstance(source.get());
  }
}
