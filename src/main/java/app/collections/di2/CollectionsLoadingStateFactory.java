/*
 * Supplies a LiveData<Boolean> that CollectionsLiveDataFactory.combineLoadingState derives from
 * three use-case controllers: getting user collections, creating or updating a collection, and
 * deleting a collection. CollectionsManagerFactory takes the same three controller types. The
 * create and delete controller types match those from CreateCollectionCallFactory and
 * DeleteCollectionCallFactory. get() resolves each controller provider per call and passes them to
 * the static provideCollectionsLoadingState, which throws a NullPointerException via
 * checkNotNullFromProvides if the module returns null. The result is the LiveData<Boolean> type
 * that CollectionStateFactory hands to the view model.
 */
package app.collections.di2;

import androidx.lifecycle.LiveData;
import com.v2.collections.data.Collection;
import com.v2.collections.data.CreateOrUpdateCollectionRequest;
import com.v2.collections.data.DeleteCollectionRequest;
import com.v2.collections.data.DeleteCollectionResponse;
import com.v2.collections.data.GetCollectionsResponse;
import com.v2.collections.data.GetUserCollectionsRequest;
import datasource.UseCaseController;

public final class CollectionsLoadingStateFactory implements dagger.internal.Factory<LiveData<Boolean>> {
  private final CollectionsLiveDataFactory module;

  private final javax.inject.Provider<UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse>> getCollectionsCallProvider;

  private final javax.inject.Provider<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider;

  private final javax.inject.Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionCallProvider;

  public CollectionsLoadingStateFactory(CollectionsLiveDataFactory module,
      javax.inject.Provider<UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse>> getCollectionsCallProvider,
      javax.inject.Provider<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider,
      javax.inject.Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionCallProvider) {
    this.module = module;
    this.getCollectionsCallProvider = getCollectionsCallProvider;
    this.createCollectionCallProvider = createCollectionCallProvider;
    this.deleteCollectionCallProvider = deleteCollectionCallProvider;
  }

  public static CollectionsLoadingStateFactory create(CollectionsLiveDataFactory module,
      javax.inject.Provider<UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse>> getCollectionsCallProvider,
      javax.inject.Provider<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> createCollectionCallProvider,
      javax.inject.Provider<UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse>> deleteCollectionCallProvider) {
    return new CollectionsLoadingStateFactory(module, getCollectionsCallProvider, createCollectionCallProvider, deleteCollectionCallProvider);
  }

  public static LiveData<Boolean> provideCollectionsLoadingState(CollectionsLiveDataFactory module,
      UseCaseController<GetUserCollectionsRequest, GetCollectionsResponse> getCollectionsCallProvider,
      UseCaseController<CreateOrUpdateCollectionRequest, Collection> createCollectionCallProvider,
      UseCaseController<DeleteCollectionRequest, DeleteCollectionResponse> deleteCollectionCallProvider) {
    // The controllers go in get, create, delete order. Their types differ, so reordering the
    // parameters fails to compile instead of swapping controllers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.combineLoadingState(getCollectionsCallProvider, createCollectionCallProvider, deleteCollectionCallProvider));
  }

  @Override
  public LiveData<Boolean> get() {
    // Every call resolves all three controllers again. Whether they are the same instances the
    // repository received depends on how those bindings are scoped.
    return provideCollectionsLoadingState(module, getCollectionsCallProvider.get(), createCollectionCallProvider.get(), deleteCollectionCallProvider.get());
  }
}
