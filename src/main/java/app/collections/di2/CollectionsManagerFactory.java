/*
 * Supplies the CollectionListRepository built by
 * CollectionsLiveDataFactory.createCollectionsRepository. It uses the same three controllers, for
 * getting user collections, creating or updating, and deleting, that
 * CollectionsLoadingStateFactory combines into a loading flag. Both factories use the same module
 * type and controller types, and CollectionStateFactory consumes both of their results. get()
 * resolves the three providers on each call and hands them to the static
 * provideCollectionsManager. That method uses checkNotNullFromProvides, so a null repository from
 * the module throws instead of being injected.
 */
package app.collections.di2;

import collections.CollectionListRepository;
import com.v2.collections.data.Collection;
import com.v2.collections.data.CreateOrUpdateCollectionRequest;
import com.v2.collections.data.DeleteCollectionRequest;
import com.v2.collections.data.DeleteCollectionResponse;
import com.v2.collections.data.GetCollectionsResponse;
import com.v2.collections.data.GetUserCollectionsRequest;
import datasource.UseCaseController;

public final class CollectionsManagerFactory implements dagger.internal.Factory<CollectionListRepository> {
  private final CollectionsLiveDataFactory module;

  private final javax.inject.Provider<UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse>> getCollectionsCallProvider;

  private final javax.inject.Provider<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider;

  private final javax.inject.Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionCallProvider;

  public CollectionsManagerFactory(CollectionsLiveDataFactory module,
      javax.inject.Provider<UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse>> getCollectionsCallProvider,
      javax.inject.Provider<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider,
      javax.inject.Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionCallProvider) {
    this.module = module;
    this.getCollectionsCallProvider = getCollectionsCallProvider;
    this.createCollectionCallProvider = createCollectionCallProvider;
    this.deleteCollectionCallProvider = deleteCollectionCallProvider;
  }

  public static CollectionsManagerFactory create(CollectionsLiveDataFactory module,
      javax.inject.Provider<UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse>> getCollectionsCallProvider,
      javax.inject.Provider<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider,
      javax.inject.Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionCallProvider) {
    return new CollectionsManagerFactory(module, getCollectionsCallProvider, createCollectionCallProvider, deleteCollectionCallProvider);
  }

  public static CollectionListRepository provideCollectionsManager(
      CollectionsLiveDataFactory module,
      UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse> getCollectionsCallProvider,
      UseCaseController<CreateOrUpdateCollectionRequest, Collection> createCollectionCallProvider,
      UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> deleteCollectionCallProvider) {
    // Keeps the get, create, delete order used by combineLoadingState. The static form lets a
    // caller pass controllers it has already resolved, without any Provider.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createCollectionsRepository(getCollectionsCallProvider, createCollectionCallProvider, deleteCollectionCallProvider));
  }

  @Override
  public CollectionListRepository get() {
    // Resolution happens on every call; whether that yields new controller instances is decided by
    // the binding scopes.
    return provideCollectionsManager(module, getCollectionsCallProvider.get(), createCollectionCallProvider.get(), deleteCollectionCallProvider.get());
  }
}
