/*
 * Produces the LiveData<Boolean> loading flag by resolving three UseCaseController instances, a
 * CollectionProductsViewModel and a CollectionPagination, and passing them to
 * CollectionsModule.combineLoading. get() resolves all five providers and forwards to the static
 * provideLoadingState, the single place the module is called. If the signature of combineLoading
 * changes, the constructor, create, get and provideLoadingState must all be updated together,
 * keeping the same argument order.
 */
package app.collections.di;

import androidx.lifecycle.LiveData;

import com.v2.collections.data.DeleteCollectionRequest;
import com.v2.collections.data.DeleteCollectionResponse;
import com.v2.collections.data.GetCollectionContentRequest;
import com.v2.collections.data.GetCollectionDetailResponse;
import com.v2.collections.data.RemoveProductCollectionRequest;
import com.v2.collections.data.RemoveProductCollectionResponse;

import collection.detail.CollectionPagination;
import app.collections.factory.CollectionProductsViewModel;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CollectionLoadingStateFactory implements Factory<LiveData<Boolean>> {
  private final CollectionsModule module;

  private final Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider;

  private final Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionProvider;

  private final Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProductCollectionProvider;

  /**
   * Supplies the CollectionProductsViewModel, the one input here that CollectionActionsFactory
   * does not take; CollectionViewModelFactory produces this type.
   */
  private final Provider<CollectionProductsViewModel> collectionStateProvider;

  private final Provider<CollectionPagination> repositoryProvider;

  public CollectionLoadingStateFactory(
      CollectionsModule module,
      Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider,
      Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionProvider,
      Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProductCollectionProvider,
      Provider<CollectionProductsViewModel> collectionStateProvider,
      Provider<CollectionPagination> repositoryProvider) {
    this.module = module;
    this.getCollectionContentProvider = getCollectionContentProvider;
    this.deleteCollectionProvider = deleteCollectionProvider;
    this.removeProductCollectionProvider = removeProductCollectionProvider;
    this.collectionStateProvider = collectionStateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveData<Boolean> get() {
    // Each get() resolves every provider again and builds a new combination through the module.
    // The factory itself keeps no reference to an earlier LiveData.
    return provideLoadingState(module, getCollectionContentProvider.get(), deleteCollectionProvider.get(), removeProductCollectionProvider.get(), collectionStateProvider.get(), repositoryProvider.get());
  }

  public static CollectionLoadingStateFactory create(CollectionsModule module,
      Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider,
      Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionProvider,
      Provider<UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse>> removeProductCollectionProvider,
      Provider<CollectionProductsViewModel> collectionStateProvider,
      Provider<CollectionPagination> repositoryProvider) {
    // Stores the six providers without resolving any of them; resolution waits for get().
    return new CollectionLoadingStateFactory(module, getCollectionContentProvider, deleteCollectionProvider, removeProductCollectionProvider, collectionStateProvider, repositoryProvider);
  }

  /**
   * Takes resolved values in the same order as the constructor takes providers. The module result
   * goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LiveData<Boolean> provideLoadingState(CollectionsModule module,
      UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse> getCollectionContent,
      UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> deleteCollection,
      UseCaseController<RemoveProductCollectionRequest, RemoveProductCollectionResponse> removeProductCollection,
      CollectionProductsViewModel collectionState, CollectionPagination repository) {
    // A null from combineLoading ends as a NullPointerException from the check, so a null LiveData
    // never reaches consumers through this path.
    return Preconditions.checkNotNullFromProvides(module.combineLoading(getCollectionContent, deleteCollection, removeProductCollection, collectionState, repository));
  }
}
