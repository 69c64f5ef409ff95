/*
 * Wraps a CountyUseCase into a controller keyed by Integer with CountyResponse results, using
 * AddressDataSourceModule.provideCountyDataSource. Every get() asks requestProvider for a use case
 * and the module for a controller, so keeping one controller across callers depends on the
 * component's scoping.
 */
package app.address.di;

import address.CountyUseCase;
import com.v2.model.CountyResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CountyCacheFactory implements Factory<UseCaseController<Integer,CountyResponse>> {
  private final AddressDataSourceModule module;

  private final Provider<CountyUseCase> requestProvider;

  public CountyCacheFactory(AddressDataSourceModule module,
      Provider<CountyUseCase> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  @Override
  public UseCaseController<Integer,CountyResponse> get() {
    // The use case is resolved before the module call. A provider failure therefore stops any
    // controller from being built.
    return provideCountyCache(this.module, requestProvider.get());
  }

  public static CountyCacheFactory create(AddressDataSourceModule module,
      Provider<CountyUseCase> requestProvider) {
    return new CountyCacheFactory(module, requestProvider);
  }

  /**
   * Static, so callers holding the module and a use case can skip the factory; the module's result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static UseCaseController<Integer,CountyResponse> provideCountyCache(
      AddressDataSourceModule instance, CountyUseCase request) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountyDataSource(request));
  }
}
