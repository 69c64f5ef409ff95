/*
 * Wraps a RemoveProductCollectionUseCase into the UseCaseController for product-removal requests
 * through CollectionsModule.createRemoveFromCollectionResource. get() resolves the use case and
 * forwards to the static provideRemoveProductCollection. The output matches the removal input type
 * taken by the action, loading and view-model factories.
 */
package app.collections.di;

import com.v2.collections.data.RemoveProductCollectionRequest;
import com.v2.collections.data.RemoveProductCollectionResponse;

import app.collection.RemoveProductCollectionUseCase;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoveProductCollectionUseCaseFactory implements Factory<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> {
  private final CollectionsModule module;

  private final Provider<RemoveProductCollectionUseCase> removeProductServiceProvider;

  public RemoveProductCollectionUseCaseFactory(CollectionsModule module,
      Provider<RemoveProductCollectionUseCase> removeProductServiceProvider) {
    this.module = module;
    this.removeProductServiceProvider = removeProductServiceProvider;
  }

  @Override
  public UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse> get() {
    // The use case is resolved per call and nothing is cached here, so whether the controller is
    // shared depends on the provider and the module.
    return provideRemoveProductCollection(module, removeProductServiceProvider.get());
  }

  public static RemoveProductCollectionUseCaseFactory create(CollectionsModule module,
      Provider<RemoveProductCollectionUseCase> removeProductServiceProvider) {
    return new RemoveProductCollectionUseCaseFactory(module, removeProductServiceProvider);
  }

  public static UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse> provideRemoveProductCollection(
      CollectionsModule module, RemoveProductCollectionUseCase removeProductService) {
    // A null controller from the module throws at this check instead of surfacing later.
    return Preconditions.checkNotNullFromProvides(module.createRemoveFromCollectionResource(removeProductService));
  }
}
