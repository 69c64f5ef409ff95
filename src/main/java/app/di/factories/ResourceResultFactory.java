/*
 * Creates the UseCaseController that ResourceEnabledFactory, ResourceHandlerFactory,
 * ResourceLiveDataFactory and ResourceStringFactory take as input. get() resolves the
 * GetResourceValueUseCase and the request key, and provideResourceResult hands both to
 * RegisterContractModule.INSTANCE.createContractDataSource. The key has the type
 * ResourceKeyFactory provides, so the types chain from Integer to request, then to controller,
 * then to the derived LiveData values or the retry dialog.
 */
package app.di.factories;

import app.resourcevalue.GetResourceValueRequest;

import app.resourcevalue.GetResourceValueUseCase;

import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceResultFactory implements Factory<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> {
  private final Provider<GetResourceValueUseCase> serviceProvider;

  private final Provider<GetResourceValueRequest> keyProvider;

  public ResourceResultFactory(Provider<GetResourceValueUseCase> serviceProvider,
      Provider<GetResourceValueRequest> keyProvider) {
    this.serviceProvider = serviceProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse> get() {
    return provideResourceResult(serviceProvider.get(), keyProvider.get());
  }

  public static ResourceResultFactory create(Provider<GetResourceValueUseCase> serviceProvider,
      Provider<GetResourceValueRequest> keyProvider) {
    return new ResourceResultFactory(serviceProvider, keyProvider);
  }

  public static UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse> provideResourceResult(
      GetResourceValueUseCase service, GetResourceValueRequest key) {
    // A null from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RegisterContractModule.INSTANCE.createContractDataSource(service, key));
  }
}
