/*
 * Supplies the UseCaseController that takes an Integer and yields a CargoCompanyDetailResponse,
 * built by the module's createCargoDetailPager from a CargoCompanyDetailPageSource. The detail,
 * error and loading LiveData factories in this package each take a controller of this same type
 * and read their stream from it through the module.
 */
package app.cargo;

import app.cargo2.CargoCompanyDetailPageSource;
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse;

import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CargoCompanyDetailFactory implements Factory<UseCaseController<Integer, CargoCompanyDetailResponse>> {
  private final WelmeVanModule module;

  /**
   * Provides the CargoCompanyDetailPageSource, which is resolved once per get() and passed to
   * createCargoDetailPager.
   */
  private final Provider<CargoCompanyDetailPageSource> providerProvider;

  public CargoCompanyDetailFactory(WelmeVanModule module,
      Provider<CargoCompanyDetailPageSource> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CargoCompanyDetailFactory create(WelmeVanModule module,
      Provider<CargoCompanyDetailPageSource> providerProvider) {
    return new CargoCompanyDetailFactory(module, providerProvider);
  }

  /**
   * Static so the same construction can run without a factory instance; the module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UseCaseController<Integer, CargoCompanyDetailResponse> provideCargoCompanyDetail(
      WelmeVanModule module, CargoCompanyDetailPageSource provider) {
    return Preconditions.checkNotNullFromProvides(module.createCargoDetailPager(provider));
  }

  @Override
  public UseCaseController<Integer, CargoCompanyDetailResponse> get() {
    return provideCargoCompanyDetail(module, providerProvider.get());
  }
}
