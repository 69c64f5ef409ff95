/*
 * Supplies a Function1 from ExtraInfo to ExtraInfoClickHandler, obtained from
 * CampaignsModule.provideExtraInfoClickListenerProvider with the NavigationManager and
 * ContextResources. PaymentFactory takes this function to build its BasketInfoCellMapper, which in
 * turn feeds CampaignControllerFactory.
 */
package campaign.di;

import app.ContextResources;
import app.NavigationManager;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.ExtraInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import payment.basket.infocell.ExtraInfoClickHandler;

@SuppressWarnings("WeakerAccess")
public final class ExtraInfoFactory implements Factory<Function1<ExtraInfo, ExtraInfoClickHandler>> {
  private final CampaignsModule module;

  /**
   * Supplies the NavigationManager, despite its name.
   */
  private final Provider<NavigationManager> repository;

  private final Provider<ContextResources> router;

  public ExtraInfoFactory(CampaignsModule module, Provider<NavigationManager> repository,
      Provider<ContextResources> router) {
    this.module = module;
    this.repository = repository;
    this.router = router;
  }

  public static ExtraInfoFactory create(CampaignsModule module,
      Provider<NavigationManager> repository, Provider<ContextResources> router) { return new ExtraInfoFactory(module, repository, router); }

  public static Function1<ExtraInfo, ExtraInfoClickHandler> provide(CampaignsModule instance,
      NavigationManager repository, ContextResources router) {
    // A null function from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExtraInfoClickListenerProvider(repository, router));
  }

  @Override
  public Function1<ExtraInfo, ExtraInfoClickHandler> get() {
    // Both arguments are resolved afresh on every call; the function itself is whatever the module
    // returns.
    return provide(module, repository.get(), router.get());
  }
}
