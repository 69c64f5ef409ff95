/*
 * Wraps a DeleteCollectionUseCase into the UseCaseController for delete requests through
 * CollectionsModule.createDeleteCollectionResource. get() resolves the use case and forwards to
 * the static provideDeleteCollectionUseCase. The resulting controller matches the delete input
 * type that the action, loading and view-model factories take.
 */
package app.collections.di;

import com.v2.collections.data.DeleteCollectionRequest;
import com.v2.collections.data.DeleteCollectionResponse;

import account.di.DeleteCollectionUseCase;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeleteCollectionUseCaseFactory implements Factory<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> {
  private final CollectionsModule module;

  private final Provider<DeleteCollectionUseCase> deleteCollectionServiceProvider;

  public DeleteCollectionUseCaseFactory(CollectionsModule module,
      Provider<DeleteCollectionUseCase> deleteCollectionServiceProvider) {
    this.module = module;
    this.deleteCollectionServiceProvider = deleteCollectionServiceProvider;
  }

  @Override
  public UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> get() {
    // The use case is resolved on each call and the module wraps whatever instance the provider
    // returns; no controller is kept between calls.
    return provideDeleteCollectionUseCase(module, deleteCollectionServiceProvider.get());
  }

  public static DeleteCollectionUseCaseFactory create(CollectionsModule module,
      Provider<DeleteCollectionUseCase> deleteCollectionServiceProvider) {
    return new DeleteCollectionUseCaseFactory(module, deleteCollectionServiceProvider);
  }

  public static UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> provideDeleteCollectionUseCase(
      CollectionsModule module, DeleteCollectionUseCase deleteCollectionService) {
    // A null controller from the module throws at this check instead of failing later at its first
    // use.
    return Preconditions.checkNotNullFromProvides(module.createDeleteCollectionResource(deleteCollectionService));
  }
}
