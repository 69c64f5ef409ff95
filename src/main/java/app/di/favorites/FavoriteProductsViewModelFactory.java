/*
 * Builds WatchListManager from ten dependencies: LiveData streams, a use-case controller that
 * fetches favourite products, another that deletes watch-list entries, a request object, a
 * RequestState and a WatchItemMapper. One Provider is held per dependency. get() reads all ten in
 * constructor order and passes them to createViewModel, which calls the WatchListManager
 * constructor. Nothing is cached, so each get() makes a new manager.
 */
package app.di.favorites;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest;
import com.obvevex.connection.responseclasses.ClsWatchItem;
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse;
import com.v2.ui.profile.favoriteproducts.model.list.GetFavoriteProductsResponse;

import app.di.WatchItemMapper;

import app.di.core2.GetFavoriteProductsRequest;

import app.di.core2.RequestState;

import datasource.UseCaseController;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FavoriteProductsViewModelFactory implements Factory<WatchListManager> {
  private final Provider<LiveData<List<ClsWatchItem>>> watchItemsProvider;

  /**
   * This provider and deleteUseCaseProvider differ in type parameters, so swapping them would not
   * compile, unlike the three string streams below.
   */
  private final Provider<UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>> favoriteProductsUseCaseProvider;

  private final Provider<GetFavoriteProductsRequest> favoritesRequestProvider;

  private final Provider<LiveData<GetFavoriteProductsResponse>> favoritesLiveDataProvider;

  private final Provider<RequestState> listenerProvider;

  /**
   * message, error and loading are all Provider<LiveData<String>>, so the compiler cannot tell
   * them apart. Their order in the constructor, create, createViewModel and get() must stay
   * message, error, loading, or values will be swapped without any error.
   */
  private final Provider<LiveData<String>> messageProvider;

  private final Provider<UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>> deleteUseCaseProvider;

  private final Provider<LiveData<String>> errorProvider;

  private final Provider<LiveData<String>> loadingProvider;

  /**
   * Named navigator here but typed WatchItemMapper; it is the last argument of WatchListManager.
   */
  private final Provider<WatchItemMapper> navigatorProvider;

  /**
   * Only stores the providers; none is called until get(), so dependencies are resolved on each
   * request rather than at factory creation.
   */
  public FavoriteProductsViewModelFactory(Provider<LiveData<List<ClsWatchItem>>> watchItemsProvider,
      Provider<UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>> favoriteProductsUseCaseProvider,
      Provider<GetFavoriteProductsRequest> favoritesRequestProvider,
      Provider<LiveData<GetFavoriteProductsResponse>> favoritesLiveDataProvider,
      Provider<RequestState> listenerProvider, Provider<LiveData<String>> messageProvider,
      Provider<UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>> deleteUseCaseProvider,
      Provider<LiveData<String>> errorProvider, Provider<LiveData<String>> loadingProvider,
      Provider<WatchItemMapper> navigatorProvider) {
    this.watchItemsProvider = watchItemsProvider;
    this.favoriteProductsUseCaseProvider = favoriteProductsUseCaseProvider;
    this.favoritesRequestProvider = favoritesRequestProvider;
    this.favoritesLiveDataProvider = favoritesLiveDataProvider;
    this.listenerProvider = listenerProvider;
    this.messageProvider = messageProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.errorProvider = errorProvider;
    this.loadingProvider = loadingProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static FavoriteProductsViewModelFactory create(
      Provider<LiveData<List<ClsWatchItem>>> watchItemsProvider,
      Provider<UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>> favoriteProductsUseCaseProvider,
      Provider<GetFavoriteProductsRequest> favoritesRequestProvider,
      Provider<LiveData<GetFavoriteProductsResponse>> favoritesLiveDataProvider,
      Provider<RequestState> listenerProvider, Provider<LiveData<String>> messageProvider,
      Provider<UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>> deleteUseCaseProvider,
      Provider<LiveData<String>> errorProvider, Provider<LiveData<String>> loadingProvider,
      Provider<WatchItemMapper> navigatorProvider) {
    // Static entry point in place of the constructor; it forwards the ten providers unchanged and
    // in the same order.
    return new FavoriteProductsViewModelFactory(watchItemsProvider, favoriteProductsUseCaseProvider, favoritesRequestProvider, favoritesLiveDataProvider, listenerProvider, messageProvider, deleteUseCaseProvider, errorProvider, loadingProvider, navigatorProvider);
  }

  /**
   * Plain constructor call with no provider lookups, usable when every dependency is already
   * built.
   */
  public static WatchListManager createViewModel(
      LiveData<List<ClsWatchItem>> watchItems,
      UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse> favoriteProductsUseCase,
      GetFavoriteProductsRequest favoritesRequest,
      LiveData<GetFavoriteProductsResponse> favoritesLiveData, RequestState listener,
      LiveData<String> message,
      UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse> deleteUseCase,
      LiveData<String> error, LiveData<String> loading, WatchItemMapper navigator) {
    return new WatchListManager(watchItems, favoriteProductsUseCase, favoritesRequest, favoritesLiveData, listener, message, deleteUseCase, error, loading, navigator);
  }

  @Override
  public WatchListManager get() {
    // Calls each provider once per get(), in this order: watch items, fetch use case, request,
    // favourites LiveData, listener, message, delete use case, error, loading, mapper.
    return createViewModel(watchItemsProvider.get(), favoriteProductsUseCaseProvider.get(), favoritesRequestProvider.get(), favoritesLiveDataProvider.get(), listenerProvider.get(), messageProvider.get(), deleteUseCaseProvider.get(), errorProvider.get(), loadingProvider.get(), navigatorProvider.get());
  }
}
