/*
 * Builds the content-fetch UseCaseController from a CollectionContentUseCase, a collection id
 * String and an integer page size through CollectionsModule.createFetchCollectionResource. get()
 * resolves the three providers in that order and forwards to the static
 * provideGetCollectionContent, which checks the result for null.
 */
package app.collections.di;

import com.v2.collections.data.GetCollectionContentRequest;
import com.v2.collections.data.GetCollectionDetailResponse;

import app.collection.CollectionContentUseCase;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetCollectionContentUseCaseFactory implements Factory<UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse>> {
  private final CollectionsModule module;

  private final Provider<CollectionContentUseCase> collectionContentServiceProvider;

  /**
   * String provider for the collection id; CollectionIdFactory derives a String of this type from
   * the detail fragment through CollectionDetailModule.
   */
  private final Provider<String> collectionIdProvider;

  /**
   * Integer provider unboxed to int in get(); a null value throws NullPointerException during
   * unboxing, before the module sees it.
   */
  private final Provider<Integer> pageSizeProvider;

  public GetCollectionContentUseCaseFactory(CollectionsModule module,
      Provider<CollectionContentUseCase> collectionContentServiceProvider,
      Provider<String> collectionIdProvider, Provider<Integer> pageSizeProvider) {
    this.module = module;
    this.collectionContentServiceProvider = collectionContentServiceProvider;
    this.collectionIdProvider = collectionIdProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse> get() {
    return provideGetCollectionContent(module, collectionContentServiceProvider.get(), collectionIdProvider.get(), pageSizeProvider.get());
  }

  public static GetCollectionContentUseCaseFactory create(CollectionsModule module,
      Provider<CollectionContentUseCase> collectionContentServiceProvider,
      Provider<String> collectionIdProvider, Provider<Integer> pageSizeProvider) {
    return new GetCollectionContentUseCaseFactory(module, collectionContentServiceProvider, collectionIdProvider, pageSizeProvider);
  }

  public static UseCaseController<GetCollectionContentRequest, GetCollectionDetailResponse> provideGetCollectionContent(
      CollectionsModule module, CollectionContentUseCase collectionContentService,
      String collectionId, int pageSize) {
    // The id and page size are forwarded unchanged; this method does not validate an empty id or a
    // non-positive page size.
    return Preconditions.checkNotNullFromProvides(module.createFetchCollectionResource(collectionContentService, collectionId, pageSize));
  }
}
