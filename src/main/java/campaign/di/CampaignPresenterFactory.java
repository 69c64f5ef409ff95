package campaign.di;

import gz.d_2;
import dagger.internal.Preconditions;

import home2.CellComponentProviderImpl;
import home2.CellDispatcher;

import o00.a_2;

@SuppressWarnings("WeakerAccess")
public final class CampaignPresenterFactory implements d_2<CellDispatcher> {
  private final CampaignsModule module;

  private final a_2<CellComponentProviderImpl> controller;

  public CampaignPresenterFactory(CampaignsModule module,
      a_2<CellComponentProviderImpl> controller) {
    this.module = module;
    this.controller = controller;
  }

  public static CampaignPresenterFactory create(CampaignsModule module,
      a_2<CellComponentProviderImpl> controller) { return new CampaignPresenterFactory(module, controller); }

  public static CellDispatcher provide(CampaignsModule instance,
      CellComponentProviderImpl controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideCellFactory(controller));
  }

  @Override
  public CellDispatcher get() {
    return provide(module, controller.get());
  }
}
