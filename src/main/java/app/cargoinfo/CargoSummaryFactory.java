/*
 * Supplies InfoSummaryListCreator by combining three section creators: the cargo detail, same-day
 * delivery and seller creators. get() resolves each dependency and passes them to the constructor
 * in that fixed order.
 */
package app.cargoinfo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CargoSummaryFactory implements Factory<InfoSummaryListCreator> {
  private final Provider<CargoInfoSummaryCreator> detailProvider;

  private final Provider<SameDayDeliveryInfoSummaryCreator> deliveryProvider;

  private final Provider<SellerInfoCreator> receiptProvider;

  public CargoSummaryFactory(Provider<CargoInfoSummaryCreator> detailProvider,
      Provider<SameDayDeliveryInfoSummaryCreator> deliveryProvider,
      Provider<SellerInfoCreator> receiptProvider) {
    this.detailProvider = detailProvider;
    this.deliveryProvider = deliveryProvider;
    this.receiptProvider = receiptProvider;
  }

  public static CargoSummaryFactory create(Provider<CargoInfoSummaryCreator> detailProvider,
      Provider<SameDayDeliveryInfoSummaryCreator> deliveryProvider,
      Provider<SellerInfoCreator> receiptProvider) {
    return new CargoSummaryFactory(detailProvider, deliveryProvider, receiptProvider);
  }

  /**
   * Builds the list creator from already-resolved parts, without touching any provider.
   */
  public static InfoSummaryListCreator provideInstance(CargoInfoSummaryCreator cargoSummary,
      SameDayDeliveryInfoSummaryCreator deliverySummary, SellerInfoCreator receiptSummary) {
    return new InfoSummaryListCreator(cargoSummary, deliverySummary, receiptSummary);
  }

  @Override
  public InfoSummaryListCreator get() {
    // The three providers are asked in argument order on each call, and a new
    // InfoSummaryListCreator results every time.
    return provideInstance(detailProvider.get(), deliveryProvider.get(), receiptProvider.get());
  }

}
