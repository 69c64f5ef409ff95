/*
 * Produces the LiveData list of ClsWatchItem by handing three inputs to the module's
 * mergeFavoriteProducts: the favorites-list response LiveData, a RequestState, and the
 * delete-response LiveData. All three providers are asked again on each get, so the merge sees
 * whatever instances those providers currently hand out. The two LiveData inputs share their types
 * with the outputs of GetFavoritesResultFactory and DeleteFavoriteResultFactory. The RequestState
 * shares its type with the one given to the favorites request and result factories.
 */
package favoriteproducts.factory;

import androidx.lifecycle.LiveData;

import app.di.core2.RequestState;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.obvevex.connection.responseclasses.ClsWatchItem;
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse;
import com.v2.ui.profile.favoriteproducts.model.list.GetFavoriteProductsResponse;

import java.util.List;

public final class FavoriteWatchItemsFactory implements Factory<LiveData<List<ClsWatchItem>>> {
  private final FavoriteProductsLiveDataMapper module;

  private final Provider<LiveData<GetFavoriteProductsResponse>> favoritesProvider;

  /**
   * Supplies the same RequestState type that GetFavoritesRequestFactory and
   * GetFavoritesResultFactory also take.
   */
  private final Provider<RequestState> cacheProvider;

  private final Provider<LiveData<DeleteProductsFromFavoritesResponse>> deleteProvider;

  public FavoriteWatchItemsFactory(FavoriteProductsLiveDataMapper module,
      Provider<LiveData<GetFavoriteProductsResponse>> favoritesProvider,
      Provider<RequestState> cacheProvider,
      Provider<LiveData<DeleteProductsFromFavoritesResponse>> deleteProvider) {
    this.module = module;
    this.favoritesProvider = favoritesProvider;
    this.cacheProvider = cacheProvider;
    this.deleteProvider = deleteProvider;
  }

  public static FavoriteWatchItemsFactory create(FavoriteProductsLiveDataMapper module,
      Provider<LiveData<GetFavoriteProductsResponse>> favoritesProvider,
      Provider<RequestState> cacheProvider,
      Provider<LiveData<DeleteProductsFromFavoritesResponse>> deleteProvider) {
    return new FavoriteWatchItemsFactory(module, favoritesProvider, cacheProvider, deleteProvider);
  }

  public static LiveData<List<ClsWatchItem>> provideWatchItems(
      FavoriteProductsLiveDataMapper module, LiveData<GetFavoriteProductsResponse> favoritesData,
      RequestState requestState, LiveData<DeleteProductsFromFavoritesResponse> deleteData) {
    // If mergeFavoriteProducts returns null, an exception is thrown here.
    return Preconditions.checkNotNullFromProvides(module.mergeFavoriteProducts(favoritesData, requestState, deleteData));
  }

  @Override
  public LiveData<List<ClsWatchItem>> get() {
    // Arguments follow provideWatchItems' order: favorites data, request state, delete data.
    return provideWatchItems(module, favoritesProvider.get(), cacheProvider.get(), deleteProvider.get());
  }
}
