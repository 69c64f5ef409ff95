/*
 * Supplies the UseCaseController that takes a DeleteCollectionRequest and yields a
 * DeleteCollectionResponse. The controller is made by
 * CollectionsLiveDataFactory.createDeleteResource from a DeleteCollectionUseCase. get() resolves
 * the use case each call and routes the module's result through checkNotNullFromProvides in the
 * static provideDeleteCollectionCall. CollectionActionFactory, CollectionsLoadingStateFactory and
 * CollectionsManagerFactory all take this controller type.
 */
package app.collections.di2;

import account.di.DeleteCollectionUseCase;
import com.v2.collections.data.DeleteCollectionRequest;
import com.v2.collections.data.DeleteCollectionResponse;
import datasource.UseCaseController;

public final class DeleteCollectionCallFactory implements dagger.internal.Factory<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> {
  private final CollectionsLiveDataFactory module;

  private final javax.inject.Provider<DeleteCollectionUseCase> deleteServiceProvider;

  public DeleteCollectionCallFactory(CollectionsLiveDataFactory module,
      javax.inject.Provider<DeleteCollectionUseCase> deleteServiceProvider) {
    this.module = module;
    this.deleteServiceProvider = deleteServiceProvider;
  }

  public static DeleteCollectionCallFactory create(CollectionsLiveDataFactory module,
      javax.inject.Provider<DeleteCollectionUseCase> deleteServiceProvider) {
    return new DeleteCollectionCallFactory(module, deleteServiceProvider);
  }

  public static UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> provideDeleteCollectionCall(
      CollectionsLiveDataFactory module, DeleteCollectionUseCase deleteServiceProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDeleteResource(deleteServiceProvider));
  }

  @Override
  public UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> get() {
    // The module is asked again on every get(); any sharing of the controller depends on the
    // binding's scope.
    return provideDeleteCollectionCall(module, deleteServiceProvider.get());
  }
}
