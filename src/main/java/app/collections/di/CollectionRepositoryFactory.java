/*
 * Builds the CollectionPagination by passing the content-fetch UseCaseController and an integer
 * page size to CollectionsModule.createPageController. get() resolves both providers and forwards
 * to the static provideCollectionRepository, which checks the module result for null.
 */
package app.collections.di;

import com.v2.collections.data.GetCollectionContentRequest;
import com.v2.collections.data.GetCollectionDetailResponse;

import collection.detail.CollectionPagination;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CollectionRepositoryFactory implements Factory<CollectionPagination> {
  private final CollectionsModule module;

  private final Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider;

  /**
   * Integer provider whose value get() unboxes into the int parameter, so a null page size throws
   * NullPointerException during unboxing, before the module is reached.
   */
  private final Provider<Integer> pageSizeProvider;

  public CollectionRepositoryFactory(CollectionsModule module,
      Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider,
      Provider<Integer> pageSizeProvider) {
    this.module = module;
    this.getCollectionContentProvider = getCollectionContentProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public CollectionPagination get() {
    // The content use case is resolved before the page size, matching the argument order.
    return provideCollectionRepository(module, getCollectionContentProvider.get(), pageSizeProvider.get());
  }

  public static CollectionRepositoryFactory create(CollectionsModule module,
      Provider<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> getCollectionContentProvider,
      Provider<Integer> pageSizeProvider) {
    return new CollectionRepositoryFactory(module, getCollectionContentProvider, pageSizeProvider);
  }

  public static CollectionPagination provideCollectionRepository(CollectionsModule module,
      UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse> getCollectionContent,
      int pageSize) {
    // pageSize is passed on unchanged, and no range check on it is made here.
    return Preconditions.checkNotNullFromProvides(module.createPageController(getCollectionContent, pageSize));
  }
}
