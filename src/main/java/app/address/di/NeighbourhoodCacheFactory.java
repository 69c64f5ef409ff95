/*
 * Wraps a NeighbourhoodUseCase into a controller keyed by Integer with NeighbourhoodResponse
 * results, using AddressDataSourceModule.provideNeighbourhoodDataSource. Each get() asks
 * requestProvider for a use case and the module for a new controller, so the factory itself keeps
 * no controller between calls.
 */
package app.address.di;

import address.NeighbourhoodUseCase;
import com.v2.model.NeighbourhoodResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NeighbourhoodCacheFactory implements Factory<UseCaseController<Integer,NeighbourhoodResponse>> {
  private final AddressDataSourceModule module;

  private final Provider<NeighbourhoodUseCase> requestProvider;

  public NeighbourhoodCacheFactory(AddressDataSourceModule module,
      Provider<NeighbourhoodUseCase> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  @Override
  public UseCaseController<Integer,NeighbourhoodResponse> get() {
    // The use case is resolved before the module runs, so an exception from the provider prevents
    // the controller from being built.
    return provideNeighbourhoodCache(this.module, requestProvider.get());
  }

  public static NeighbourhoodCacheFactory create(AddressDataSourceModule module,
      Provider<NeighbourhoodUseCase> requestProvider) {
    return new NeighbourhoodCacheFactory(module, requestProvider);
  }

  /**
   * Static, so callers holding the module and a use case can skip the factory; the module's result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static UseCaseController<Integer,NeighbourhoodResponse> provideNeighbourhoodCache(
      AddressDataSourceModule instance, NeighbourhoodUseCase request) {
    return Preconditions.checkNotNullFromProvides(instance.provideNeighbourhoodDataSource(request));
  }
}
