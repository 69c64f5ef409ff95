/*
 * Exposes a LiveData of String that the module's getDeleteErrorMessage derives from a
 * UseCaseController handling ClsDeleteFromWatchListRequest and
 * DeleteProductsFromFavoritesResponse. That controller type is the one
 * DeleteFavoriteRequestFactory builds, and it arrives through an injected provider. Because get
 * calls provider.get each time, whether this message follows the same controller as the delete
 * result depends on how that provider hands out controllers.
 */
package favoriteproducts.factory;

import androidx.lifecycle.LiveData;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest;
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse;
import datasource.UseCaseController;

public final class DeleteFavoriteMessageFactory implements Factory<LiveData<String>> {
  private final FavoriteProductsLiveDataMapper module;

  private final Provider<UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>> provider;

  public DeleteFavoriteMessageFactory(FavoriteProductsLiveDataMapper module,
      Provider<UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeleteFavoriteMessageFactory create(FavoriteProductsLiveDataMapper module,
      Provider<UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>> provider) {
    return new DeleteFavoriteMessageFactory(module, provider);
  }

  public static LiveData<String> provideMessage(
      FavoriteProductsLiveDataMapper module,
      UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse> useCaseController) {
    // The module's LiveData must be non-null; a null here throws rather than reaching observers.
    return Preconditions.checkNotNullFromProvides(module.getDeleteErrorMessage(useCaseController));
  }

  @Override
  public LiveData<String> get() {
    return provideMessage(module, provider.get());
  }
}
