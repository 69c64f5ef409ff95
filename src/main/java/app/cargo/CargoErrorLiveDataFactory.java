/*
 * Exposes failures of the cargo detail UseCaseController as LiveData of Throwable. The module's
 * getCargoDetailErrors derives them from the controller that get() resolves.
 */
package app.cargo;

import androidx.lifecycle.LiveData;

import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse;

import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CargoErrorLiveDataFactory implements Factory<LiveData<Throwable>> {
  private final WelmeVanModule module;

  /**
   * Resolved on each get(). Whether these errors belong to the same controller that the detail and
   * loading streams read depends on how this provider is scoped.
   */
  private final Provider<UseCaseController<Integer, CargoCompanyDetailResponse>> providerProvider;

  public CargoErrorLiveDataFactory(WelmeVanModule module,
      Provider<UseCaseController<Integer, CargoCompanyDetailResponse>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CargoErrorLiveDataFactory create(WelmeVanModule module,
      Provider<UseCaseController<Integer, CargoCompanyDetailResponse>> providerProvider) {
    return new CargoErrorLiveDataFactory(module, providerProvider);
  }

  public static LiveData<Throwable> provideCargoErrorLiveData(WelmeVanModule module,
      UseCaseController<Integer, CargoCompanyDetailResponse> provider) {
    // A null from the module throws NullPointerException instead of returning an absent stream.
    return Preconditions.checkNotNullFromProvides(module.getCargoDetailErrors(provider));
  }

  @Override
  public LiveData<Throwable> get() {
    return provideCargoErrorLiveData(module, providerProvider.get());
  }
}
