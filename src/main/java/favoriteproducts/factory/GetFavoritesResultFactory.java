/*
 * Exposes the LiveData of GetFavoriteProductsResponse that the module's
 * getFavoriteProductsResponse builds from the favorites-list controller and a RequestState. Both
 * come from injected providers resolved on each get. This LiveData's type is the favorites input
 * of FavoriteWatchItemsFactory. The RequestState type is shared with the request and watch-item
 * factories.
 */
package favoriteproducts.factory;

import androidx.lifecycle.LiveData;

import app.di.core2.RequestState;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.v2.ui.profile.favoriteproducts.model.list.GetFavoriteProductsResponse;
import datasource.UseCaseController;
import app.di.core2.GetFavoriteProductsRequest;

public final class GetFavoritesResultFactory implements Factory<LiveData<GetFavoriteProductsResponse>> {
  private final FavoriteProductsLiveDataMapper module;

  private final Provider<UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>> provider;

  /**
   * The RequestState is passed beside the controller, so the module can combine the two when
   * building the response LiveData.
   */
  private final Provider<RequestState> cacheProvider;

  public GetFavoritesResultFactory(FavoriteProductsLiveDataMapper module,
      Provider<UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>> provider,
      Provider<RequestState> cacheProvider) {
    this.module = module;
    this.provider = provider;
    this.cacheProvider = cacheProvider;
  }

  public static GetFavoritesResultFactory create(FavoriteProductsLiveDataMapper module,
      Provider<UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>> provider,
      Provider<RequestState> cacheProvider) {
    return new GetFavoritesResultFactory(module, provider, cacheProvider);
  }

  public static LiveData<GetFavoriteProductsResponse> provideResult(
      FavoriteProductsLiveDataMapper module,
      UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse> useCaseController,
      RequestState requestState) {
    // If getFavoriteProductsResponse returns null, an exception is thrown rather than injecting
    // null.
    return Preconditions.checkNotNullFromProvides(module.getFavoriteProductsResponse(useCaseController, requestState));
  }

  @Override
  public LiveData<GetFavoriteProductsResponse> get() {
    return provideResult(module, provider.get(), cacheProvider.get());
  }
}
