/*
 * Builds a CollectionErrorController by resolving three UseCaseController providers (content
 * fetch, collection delete, product removal) and a CollectionPagination provider, then handing the
 * resolved values to CollectionsModule.createErrorController. The instance path, get(), resolves
 * each provider and forwards to the static provideCollectionActions, so both paths build the value
 * the same way. No instance is cached here: every get() call asks each provider again. Whether the
 * controller or its inputs are shared therefore depends on the providers passed in and on what the
 * module returns.
 */
package app.collections.di;

import com.v2.collections.data.DeleteCollectionRequest;
import com.v2.collections.data.DeleteCollectionResponse;
import com.v2.collections.data.GetCollectionContentRequest;
import com.v2.collections.data.GetCollectionDetailResponse;
import com.v2.collections.data.RemoveProductCollectionRequest;
import com.v2.collections.data.RemoveProductCollectionResponse;

import collection.detail.CollectionPagination;
import collection.detail.CollectionErrorController;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CollectionActionsFactory implements Factory<CollectionErrorController> {
  /**
   * Module whose createErrorController does the construction; it is held for the lifetime of the
   * factory and passed unchanged into every call.
   */
  private final CollectionsModule module;

  private final Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider;

  private final Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionProvider;

  private final Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProductCollectionProvider;

  /**
   * Supplies the CollectionPagination passed last to the module; CollectionRepositoryFactory in
   * this package produces this type from the content use case and a page size.
   */
  private final Provider<CollectionPagination> repositoryProvider;

  public CollectionActionsFactory(
      CollectionsModule module,
      Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider,
      Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionProvider,
      Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProductCollectionProvider,
      Provider<CollectionPagination> repositoryProvider) {
    this.module = module;
    this.getCollectionContentProvider = getCollectionContentProvider;
    this.deleteCollectionProvider = deleteCollectionProvider;
    this.removeProductCollectionProvider = removeProductCollectionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectionErrorController get() {
    // Java evaluates arguments left to right, so the providers are resolved in argument order:
    // content, delete, removal, then pagination. Any side effect of one provider happens before
    // the next is asked.
    return provideCollectionActions(module, getCollectionContentProvider.get(), deleteCollectionProvider.get(), removeProductCollectionProvider.get(), repositoryProvider.get());
  }

  public static CollectionActionsFactory create(CollectionsModule module,
      Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider,
      Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionProvider,
      Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProductCollectionProvider,
      Provider<CollectionPagination> repositoryProvider) {
    // Equivalent to calling the constructor; the providers are stored, not resolved, so nothing is
    // built until get() runs.
    return new CollectionActionsFactory(module, getCollectionContentProvider, deleteCollectionProvider, removeProductCollectionProvider, repositoryProvider);
  }

  /**
   * Static, so callers that already hold the resolved values can build the controller without a
   * factory instance. The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CollectionErrorController provideCollectionActions(CollectionsModule module,
      UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse> getCollectionContent,
      UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> deleteCollection,
      UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse> removeProductCollection,
      CollectionPagination repository) {
    return Preconditions.checkNotNullFromProvides(module.createErrorController(getCollectionContent, deleteCollection, removeProductCollection, repository));
  }
}
