/*
 * Exposes the LiveData of DeleteProductsFromFavoritesResponse that the module's getDeleteResponse
 * pulls from a delete-from-watch-list UseCaseController. The controller comes from an injected
 * provider and is resolved on each get. DeleteFavoriteStatusFactory and FavoriteWatchItemsFactory
 * both accept a LiveData of this response type. The LiveData built here therefore feeds the status
 * message and the merged watch-item list further down.
 */
package favoriteproducts.factory;

import androidx.lifecycle.LiveData;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest;
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse;
import datasource.UseCaseController;

public final class DeleteFavoriteResultFactory implements Factory<LiveData<DeleteProductsFromFavoritesResponse>> {
  private final FavoriteProductsLiveDataMapper module;

  private final Provider<UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>> provider;

  public DeleteFavoriteResultFactory(FavoriteProductsLiveDataMapper module,
      Provider<UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeleteFavoriteResultFactory create(FavoriteProductsLiveDataMapper module,
      Provider<UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>> provider) {
    return new DeleteFavoriteResultFactory(module, provider);
  }

  public static LiveData<DeleteProductsFromFavoritesResponse> provideResult(
      FavoriteProductsLiveDataMapper module,
      UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse> useCaseController) {
    // checkNotNullFromProvides rejects a null LiveData from getDeleteResponse by throwing.
    return Preconditions.checkNotNullFromProvides(module.getDeleteResponse(useCaseController));
  }

  @Override
  public LiveData<DeleteProductsFromFavoritesResponse> get() {
    return provideResult(module, provider.get());
  }
}
