/*
 * Provides a CellComponentProviderImpl by handing five arguments to
 * CampaignsModule.provideDependencyProvider: a Context, the CampaignsFragment, ContextResources, a
 * CampaignLoginClickListener and a BasketInfoCellMapper. The module object is held directly, while
 * the five arguments come from providers resolved on each get(). Whether results are shared
 * therefore depends on those providers and the module.
 */
package campaign.di;

import android.content.Context;

import app.ContextResources;
import app.campaign.CampaignLoginClickListener;

import com.v2.campaign.CampaignsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home2.CellComponentProviderImpl;

import javax.inject.Provider;

import payment.basket.infocell.BasketInfoCellMapper;

@SuppressWarnings("WeakerAccess")
public final class CampaignControllerFactory implements Factory<CellComponentProviderImpl> {
  /**
   * Held as a plain reference rather than a Provider, so the same module serves every get() call.
   */
  private final CampaignsModule module;

  private final Provider<Context> context;

  private final Provider<CampaignsFragment> fragment;

  private final Provider<ContextResources> router;

  private final Provider<CampaignLoginClickListener> analytics;

  private final Provider<BasketInfoCellMapper> summary;

  public CampaignControllerFactory(CampaignsModule module, Provider<Context> context,
      Provider<CampaignsFragment> fragment, Provider<ContextResources> router,
      Provider<CampaignLoginClickListener> analytics, Provider<BasketInfoCellMapper> summary) {
    this.module = module;
    this.context = context;
    this.fragment = fragment;
    this.router = router;
    this.analytics = analytics;
    this.summary = summary;
  }

  public static CampaignControllerFactory create(CampaignsModule module,
      Provider<Context> context, Provider<CampaignsFragment> fragment,
      Provider<ContextResources> router, Provider<CampaignLoginClickListener> analytics,
      Provider<BasketInfoCellMapper> summary) { return new CampaignControllerFactory(module, context, fragment, router, analytics, summary); }

  public static CellComponentProviderImpl provide(CampaignsModule instance, Context context,
      CampaignsFragment fragment, ContextResources router, CampaignLoginClickListener analytics,
      BasketInfoCellMapper summary) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencyProvider(context, fragment, router, analytics, summary));
  }

  @Override
  public CellComponentProviderImpl get() {
    // Providers are asked in parameter order, one call each.
    return provide(module, context.get(), fragment.get(), router.get(), analytics.get(),
        summary.get());
  }
}
