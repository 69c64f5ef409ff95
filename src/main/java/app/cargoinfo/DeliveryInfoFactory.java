/*
 * Supplies SameDayDeliveryInfoSummaryCreator, wiring in a callback that turns a DeliveryInfo into
 * a DeliveryInfoClickAction, in the same shape as CargoDetailFactory for the delivery section.
 */
package app.cargoinfo;

import app.shipping.DeliveryInfoClickAction;
import kotlin.jvm.functions.Function1;
import com.v2.model.DeliveryInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliveryInfoFactory implements Factory<SameDayDeliveryInfoSummaryCreator> {
  private final Provider<Function1<DeliveryInfo, DeliveryInfoClickAction>> deliveryInfoProvider;

  public DeliveryInfoFactory(
      Provider<Function1<DeliveryInfo, DeliveryInfoClickAction>> deliveryInfoProvider) {
    this.deliveryInfoProvider = deliveryInfoProvider;
  }

  public static DeliveryInfoFactory create(
      Provider<Function1<DeliveryInfo, DeliveryInfoClickAction>> deliveryInfoProvider) {
    return new DeliveryInfoFactory(deliveryInfoProvider);
  }

  public static SameDayDeliveryInfoSummaryCreator provideInstance(
      Function1<DeliveryInfo, DeliveryInfoClickAction> onClickListener) {
    return new SameDayDeliveryInfoSummaryCreator(onClickListener);
  }

  @Override
  public SameDayDeliveryInfoSummaryCreator get() {
    // Resolves the callback on each call and builds a new creator; the function is passed
    // unevaluated, so no DeliveryInfo is needed when the creator is built.
    return provideInstance(deliveryInfoProvider.get());
  }

}
