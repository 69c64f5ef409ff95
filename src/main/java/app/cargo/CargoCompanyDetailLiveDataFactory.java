/*
 * Exposes the detail responses of a cargo UseCaseController as LiveData. get() resolves the
 * controller, and the module's getCargoDetailLiveData derives the stream from it, with a null
 * check on the result.
 */
package app.cargo;

import androidx.lifecycle.LiveData;

import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse;

import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CargoCompanyDetailLiveDataFactory implements Factory<LiveData<CargoCompanyDetailResponse>> {
  private final WelmeVanModule module;

  /**
   * This is the same controller type the error and loading LiveData factories take, so when all
   * three are bound to one instance, their streams describe the same requests.
   */
  private final Provider<UseCaseController<Integer, CargoCompanyDetailResponse>> providerProvider;

  public CargoCompanyDetailLiveDataFactory(WelmeVanModule module,
      Provider<UseCaseController<Integer, CargoCompanyDetailResponse>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CargoCompanyDetailLiveDataFactory create(WelmeVanModule module,
      Provider<UseCaseController<Integer, CargoCompanyDetailResponse>> providerProvider) {
    return new CargoCompanyDetailLiveDataFactory(module, providerProvider);
  }

  public static LiveData<CargoCompanyDetailResponse> provideCargoCompanyDetailLiveData(
      WelmeVanModule module, UseCaseController<Integer, CargoCompanyDetailResponse> provider) {
    // A null LiveData from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.getCargoDetailLiveData(provider));
  }

  @Override
  public LiveData<CargoCompanyDetailResponse> get() {
    return provideCargoCompanyDetailLiveData(module, providerProvider.get());
  }
}
