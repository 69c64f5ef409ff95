/*
 * Creates the CollectionProductsViewModel by resolving a SelectionManager, the three collection
 * UseCaseController instances, a CollectionPagination and a CollectionDataSourceManager, then
 * passing all six to CollectionsModule.createRepository. get() is a thin wrapper over the static
 * provideCollectionViewModel, so both paths build the value identically. The pagination and
 * use-case inputs have the same types that the action and loading factories consume. When the
 * module's signatures change, these factories must stay consistent in argument order.
 */
package app.collections.di;

import com.v2.collections.data.DeleteCollectionRequest;
import com.v2.collections.data.DeleteCollectionResponse;
import com.v2.collections.data.GetCollectionContentRequest;
import com.v2.collections.data.GetCollectionDetailResponse;
import com.v2.collections.data.RemoveProductCollectionRequest;
import com.v2.collections.data.RemoveProductCollectionResponse;

import collection.detail.CollectionPagination;
import app.collections.factory.CollectionDataSourceManager;
import app.collections.factory.CollectionProductsViewModel;
import app.messaging2.SelectionManager;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CollectionViewModelFactory implements Factory<CollectionProductsViewModel> {
  private final CollectionsModule module;

  /**
   * Supplies the SelectionManager passed first to createRepository; CollectionDataSourceFactory
   * produces this type from CollectionDetailModule.
   */
  private final Provider<SelectionManager> contextProvider;

  private final Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider;

  private final Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionProvider;

  private final Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProductCollectionProvider;

  private final Provider<CollectionPagination> repositoryProvider;

  /**
   * This collectionStateProvider carries a CollectionDataSourceManager. The field of the same name
   * in CollectionLoadingStateFactory carries a CollectionProductsViewModel, so the two are not
   * interchangeable.
   */
  private final Provider<CollectionDataSourceManager> collectionStateProvider;

  public CollectionViewModelFactory(
      CollectionsModule module,
      Provider<SelectionManager> contextProvider,
      Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider,
      Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionProvider,
      Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProductCollectionProvider,
      Provider<CollectionPagination> repositoryProvider,
      Provider<CollectionDataSourceManager> collectionStateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getCollectionContentProvider = getCollectionContentProvider;
    this.deleteCollectionProvider = deleteCollectionProvider;
    this.removeProductCollectionProvider = removeProductCollectionProvider;
    this.repositoryProvider = repositoryProvider;
    this.collectionStateProvider = collectionStateProvider;
  }

  @Override
  public CollectionProductsViewModel get() {
    // The six providers are resolved in argument order, selection manager first and data source
    // manager last. Each may return a new or a shared instance depending on the provider, since
    // this factory keeps no reference to the result.
    return provideCollectionViewModel(module, contextProvider.get(), getCollectionContentProvider.get(), deleteCollectionProvider.get(), removeProductCollectionProvider.get(), repositoryProvider.get(), collectionStateProvider.get());
  }

  public static CollectionViewModelFactory create(CollectionsModule module,
      Provider<SelectionManager> contextProvider,
      Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider,
      Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionProvider,
      Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProductCollectionProvider,
      Provider<CollectionPagination> repositoryProvider,
      Provider<CollectionDataSourceManager> collectionStateProvider) {
    // Keeps the six providers unresolved until get().
    return new CollectionViewModelFactory(module, contextProvider, getCollectionContentProvider, deleteCollectionProvider, removeProductCollectionProvider, repositoryProvider, collectionStateProvider);
  }

  /**
   * Static path for callers holding resolved values. The module result goes through Preconditions.checkNotNullFromProvides before
   * it is returned, as in the other factories here.
   */
  public static CollectionProductsViewModel provideCollectionViewModel(CollectionsModule module,
      SelectionManager context,
      UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse> getCollectionContent,
      UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> deleteCollection,
      UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse> removeProductCollection,
      CollectionPagination repository, CollectionDataSourceManager collectionState) {
    // Callers of get() can rely on a non-null view model, because a null from createRepository
    // throws here.
    return Preconditions.checkNotNullFromProvides(module.createRepository(context, getCollectionContent, deleteCollection, removeProductCollection, repository, collectionState));
  }
}
