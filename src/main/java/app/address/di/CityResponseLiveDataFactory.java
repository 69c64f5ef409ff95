/*
 * Turns the Unit-keyed city controller into a LiveData<CityResponse> via
 * AddressDataSourceModule.provideCityLiveData. The controller is taken from cityProvider on each
 * get(). Its type matches what CityCacheFactory yields, so whether both see one controller depends
 * on how that binding is scoped.
 */
package app.address.di;

import androidx.lifecycle.LiveData;
import com.v2.model.CityResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

public final class CityResponseLiveDataFactory implements Factory<LiveData<CityResponse>> {
  private final AddressDataSourceModule module;

  /**
   * Unit has a single value, so this controller's key carries no information. The county and
   * neighbourhood controllers, by contrast, take Integer keys.
   */
  private final Provider<UseCaseController<Unit,CityResponse>> cityProvider;

  public CityResponseLiveDataFactory(AddressDataSourceModule module,
      Provider<UseCaseController<Unit,CityResponse>> cityProvider) {
    this.module = module;
    this.cityProvider = cityProvider;
  }

  @Override
  public LiveData<CityResponse> get() {
    return provideCityResponse(this.module, cityProvider.get());
  }

  public static CityResponseLiveDataFactory create(AddressDataSourceModule module,
      Provider<UseCaseController<Unit,CityResponse>> cityProvider) {
    return new CityResponseLiveDataFactory(module, cityProvider);
  }

  /**
   * Static, so callers holding the module and a controller can skip the factory; the module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static LiveData<CityResponse> provideCityResponse(AddressDataSourceModule instance,
      UseCaseController<Unit,CityResponse> cityController) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityLiveData(cityController));
  }
}
