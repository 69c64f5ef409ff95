/*
 * Turns a CellComponentProviderImpl, the type CampaignControllerFactory provides, into a
 * CellDispatcher by calling CampaignsModule.provideCellFactory. The result is in turn the input
 * type of CampaignModelFactory.
 */
package campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home2.CellComponentProviderImpl;
import home2.CellDispatcher;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CampaignPresenterFactory implements Factory<CellDispatcher> {
  /**
   * A single module instance, fixed at construction.
   */
  private final CampaignsModule module;

  private final Provider<CellComponentProviderImpl> controller;

  public CampaignPresenterFactory(CampaignsModule module,
      Provider<CellComponentProviderImpl> controller) {
    this.module = module;
    this.controller = controller;
  }

  public static CampaignPresenterFactory create(CampaignsModule module,
      Provider<CellComponentProviderImpl> controller) { return new CampaignPresenterFactory(module, controller); }

  public static CellDispatcher provide(CampaignsModule instance,
      CellComponentProviderImpl controller) {
    // A null from provideCellFactory becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCellFactory(controller));
  }

  @Override
  public CellDispatcher get() {
    return provide(module, controller.get());
  }
}
