/*
 * Builds the favorites-list UseCaseController, keyed by GetFavoriteProductsRequest and
 * GetFavoriteProductsResponse, by passing a GetFavoriteProductsUseCase and a RequestState to the
 * module's createFavoriteProductsDataSource. GetFavoritesMessageFactory and
 * GetFavoritesResultFactory take this controller type as input. Each get resolves both
 * dependencies and calls the module again; nothing is kept between calls.
 */
package favoriteproducts.factory;

import app.di.core2.GetFavoriteProductsUseCase;
import app.di.core2.RequestState;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.v2.ui.profile.favoriteproducts.model.list.GetFavoriteProductsResponse;
import datasource.UseCaseController;
import app.di.core2.GetFavoriteProductsRequest;

public final class GetFavoritesRequestFactory implements Factory<UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>> {
  private final FavoriteProductsLiveDataMapper module;

  private final Provider<GetFavoriteProductsUseCase> favoritesProvider;

  /**
   * The RequestState given to the module together with the use case; its type also reaches the
   * result and watch-item factories.
   */
  private final Provider<RequestState> cacheProvider;

  public GetFavoritesRequestFactory(FavoriteProductsLiveDataMapper module,
      Provider<GetFavoriteProductsUseCase> favoritesProvider,
      Provider<RequestState> cacheProvider) {
    this.module = module;
    this.favoritesProvider = favoritesProvider;
    this.cacheProvider = cacheProvider;
  }

  public static GetFavoritesRequestFactory create(FavoriteProductsLiveDataMapper module,
      Provider<GetFavoriteProductsUseCase> favoritesProvider,
      Provider<RequestState> cacheProvider) {
    return new GetFavoritesRequestFactory(module, favoritesProvider, cacheProvider);
  }

  public static UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse> provideRequest(
      FavoriteProductsLiveDataMapper module, GetFavoriteProductsUseCase useCase,
      RequestState requestState) {
    // A null controller from createFavoriteProductsDataSource throws here.
    return Preconditions.checkNotNullFromProvides(module.createFavoriteProductsDataSource(useCase, requestState));
  }

  @Override
  public UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse> get() {
    return provideRequest(module, favoritesProvider.get(), cacheProvider.get());
  }
}
