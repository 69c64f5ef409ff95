package app.cargoinfo;

import app.shipping.DeliveryInfoClickAction;
import c10.l_2;
import com.v2.model.DeliveryInfo;
import dagger.Factory;
import javax.inject.Provider;

/**
 * Builds SameDayDeliveryInfoSummaryCreator around a click listener typed on DeliveryInfo and
 * DeliveryInfoClickAction.
 */
public final class DeliveryInfoFactory implements Factory<SameDayDeliveryInfoSummaryCreator> {
  private final Provider<l_2<DeliveryInfo, DeliveryInfoClickAction>> deliveryInfoProvider;

  public DeliveryInfoFactory(
      Provider<l_2<DeliveryInfo, DeliveryInfoClickAction>> deliveryInfoProvider) {
    this.deliveryInfoProvider = deliveryInfoProvider;
  }

  public static DeliveryInfoFactory create(
      Provider<l_2<DeliveryInfo, DeliveryInfoClickAction>> deliveryInfoProvider) {
    return new DeliveryInfoFactory(deliveryInfoProvider);
  }

  public static SameDayDeliveryInfoSummaryCreator provideInstance(
      l_2<DeliveryInfo, DeliveryInfoClickAction> onClickListener) {
    return new SameDayDeliveryInfoSummaryCreator(onClickListener);
  }

  @Override
  public SameDayDeliveryInfoSummaryCreator get() {
    // Every get() constructs a new creator. The listener's lifetime is set by its provider.
    return provideInstance(deliveryInfoProvider.get());
  }

}
