/*
 * Turns a LiveData of delete responses into a LiveData of String through the module's
 * getDeleteResultMessage. It sits one step below the controller-based factories. Its input is the
 * LiveData type that DeleteFavoriteResultFactory outputs, not the controller itself.
 */
package favoriteproducts.factory;

import androidx.lifecycle.LiveData;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse;

public final class DeleteFavoriteStatusFactory implements Factory<LiveData<String>> {
  private final FavoriteProductsLiveDataMapper module;

  private final Provider<LiveData<DeleteProductsFromFavoritesResponse>> provider;

  public DeleteFavoriteStatusFactory(FavoriteProductsLiveDataMapper module,
      Provider<LiveData<DeleteProductsFromFavoritesResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeleteFavoriteStatusFactory create(FavoriteProductsLiveDataMapper module,
      Provider<LiveData<DeleteProductsFromFavoritesResponse>> provider) {
    return new DeleteFavoriteStatusFactory(module, provider);
  }

  public static LiveData<String> provideStatus(FavoriteProductsLiveDataMapper module,
      LiveData<DeleteProductsFromFavoritesResponse> data) {
    // A null result from getDeleteResultMessage throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.getDeleteResultMessage(data));
  }

  @Override
  public LiveData<String> get() {
    return provideStatus(module, provider.get());
  }
}
