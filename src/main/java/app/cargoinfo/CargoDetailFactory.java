/*
 * Supplies CargoInfoSummaryCreator objects for Dagger, handing each one a click callback that maps
 * a ProductCargoDetail to a CargoInfoClickAction.
 */
package app.cargoinfo;

import app.shipping.CargoInfoClickAction;
import kotlin.jvm.functions.Function1;
import com.obvevex.connection.responseclasses.ProductCargoDetail;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CargoDetailFactory implements Factory<CargoInfoSummaryCreator> {
  private final Provider<Function1<ProductCargoDetail, CargoInfoClickAction>> detailProvider;

  public CargoDetailFactory(
      Provider<Function1<ProductCargoDetail, CargoInfoClickAction>> detailProvider) {
    this.detailProvider = detailProvider;
  }

  public static CargoDetailFactory create(
      Provider<Function1<ProductCargoDetail, CargoInfoClickAction>> detailProvider) {
    return new CargoDetailFactory(detailProvider);
  }

  public static CargoInfoSummaryCreator provideInstance(
      Function1<ProductCargoDetail, CargoInfoClickAction> onClickListener) {
    return new CargoInfoSummaryCreator(onClickListener);
  }

  @Override
  public CargoInfoSummaryCreator get() {
    // The callback is fetched from the provider on every call and a new creator is built each
    // time, so nothing is cached here; any sharing comes from the provider.
    return provideInstance(detailProvider.get());
  }

}
