/*
 * Exposes the loading state of the cargo detail UseCaseController as LiveData of Boolean. The
 * module's getCargoDetailLoadingState derives it from the controller that get() resolves.
 */
package app.cargo;

import androidx.lifecycle.LiveData;

import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse;

import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CargoLoadingLiveDataFactory implements Factory<LiveData<Boolean>> {
  private final WelmeVanModule module;

  /**
   * Taken from a provider so the controller is not resolved until get() is called.
   */
  private final Provider<UseCaseController<Integer, CargoCompanyDetailResponse>> providerProvider;

  public CargoLoadingLiveDataFactory(WelmeVanModule module,
      Provider<UseCaseController<Integer, CargoCompanyDetailResponse>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CargoLoadingLiveDataFactory create(WelmeVanModule module,
      Provider<UseCaseController<Integer, CargoCompanyDetailResponse>> providerProvider) {
    return new CargoLoadingLiveDataFactory(module, providerProvider);
  }

  public static LiveData<Boolean> provideCargoLoadingLiveData(WelmeVanModule module,
      UseCaseController<Integer, CargoCompanyDetailResponse> provider) {
    // The controller is passed straight through, and turning its requests into a loading flag
    // happens entirely inside the module method. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.getCargoDetailLoadingState(provider));
  }

  @Override
  public LiveData<Boolean> get() {
    return provideCargoLoadingLiveData(module, providerProvider.get());
  }
}
