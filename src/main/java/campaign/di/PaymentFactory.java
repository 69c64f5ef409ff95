/*
 * Provides the BasketInfoCellMapper by passing the ExtraInfo click-handler function to
 * CampaignsModule.provideBasketInfoCellFactory. It sits between ExtraInfoFactory, whose output
 * type it takes, and CampaignControllerFactory, which needs a BasketInfoCellMapper.
 */
package campaign.di;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.ExtraInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import payment.basket.infocell.BasketInfoCellMapper;
import payment.basket.infocell.ExtraInfoClickHandler;

@SuppressWarnings("WeakerAccess")
public final class PaymentFactory implements Factory<BasketInfoCellMapper> {
  private final CampaignsModule module;

  private final Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> factory;

  public PaymentFactory(CampaignsModule module,
      Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> factory) {
    this.module = module;
    this.factory = factory;
  }

  public static PaymentFactory create(CampaignsModule module,
      Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> factory) { return new PaymentFactory(module, factory); }

  public static BasketInfoCellMapper provide(CampaignsModule instance,
      Function1<ExtraInfo, ExtraInfoClickHandler> factory) {
    // checkNotNullFromProvides turns a null mapper from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketInfoCellFactory(factory));
  }

  @Override
  public BasketInfoCellMapper get() {
    // The function provider is resolved once per get().
    return provide(module, factory.get());
  }
}
