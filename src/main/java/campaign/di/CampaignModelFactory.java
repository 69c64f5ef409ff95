package campaign.di;

import home2.CellDispatcher;

import gz.d_2;

import o00.a_2;

@SuppressWarnings("WeakerAccess")
public final class CampaignModelFactory implements d_2<CampaignViewPagerCellFactory> {
  private final a_2<CellDispatcher> source;

  public CampaignModelFactory(a_2<CellDispatcher> source) {
    this.source = source;
  }

  public static CampaignModelFactory create(a_2<CellDispatcher> source) { return new CampaignModelFactory(source); }

  public static CampaignViewPagerCellFactory newInstance(CellDispatcher source) {
    return new CampaignViewPagerCellFactory(source);
  }

  @Override
  public CampaignViewPagerCellFactory get() {
    return newInstance(source.get());
  }
}
