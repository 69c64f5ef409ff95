package app.address.di;

import address.CityUseCase;
import com.v2.model.CityResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

/**
 * The city controller is keyed by Unit, while the county and neighbourhood controllers take Integer
 * keys; the use case is fetched again on every get().
 */
public final class CityCacheFactory implements Factory<UseCaseController<Unit,CityResponse>> {
  private final AddressDataSourceModule module;

  private final Provider<CityUseCase> requestProvider;

  public CityCacheFactory(AddressDataSourceModule module,
      Provider<CityUseCase> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  @Override
  public UseCaseController<Unit,CityResponse> get() {
    return provideCityCache(this.module, requestProvider.get());
  }

  public static CityCacheFactory create(AddressDataSourceModule module,
      Provider<CityUseCase> requestProvider) {
    return new CityCacheFactory(module, requestProvider);
  }

  /**
   * Static, so callers holding the module and a use case can skip the factory; the module's result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static UseCaseController<Unit,CityResponse> provideCityCache(
      AddressDataSourceModule instance, CityUseCase request) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityDataSource(request));
  }
}
