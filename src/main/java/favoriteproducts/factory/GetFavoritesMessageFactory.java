/*
 * Exposes a LiveData of String that the module's getFavoriteProductsErrorMessage derives from the
 * favorites-list UseCaseController. That controller type, keyed by GetFavoriteProductsRequest and
 * GetFavoriteProductsResponse, is the one GetFavoritesRequestFactory produces. It is obtained from
 * the injected provider each time get runs.
 */
package favoriteproducts.factory;

import androidx.lifecycle.LiveData;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.v2.ui.profile.favoriteproducts.model.list.GetFavoriteProductsResponse;
import datasource.UseCaseController;
import app.di.core2.GetFavoriteProductsRequest;

public final class GetFavoritesMessageFactory implements Factory<LiveData<String>> {
  private final FavoriteProductsLiveDataMapper module;

  private final Provider<UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>> provider;

  public GetFavoritesMessageFactory(FavoriteProductsLiveDataMapper module,
      Provider<UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static GetFavoritesMessageFactory create(FavoriteProductsLiveDataMapper module,
      Provider<UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>> provider) {
    return new GetFavoritesMessageFactory(module, provider);
  }

  public static LiveData<String> provideMessage(FavoriteProductsLiveDataMapper module,
      UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse> useCaseController) {
    // A null LiveData from getFavoriteProductsErrorMessage throws instead of reaching observers.
    return Preconditions.checkNotNullFromProvides(module.getFavoriteProductsErrorMessage(useCaseController));
  }

  @Override
  public LiveData<String> get() {
    return provideMessage(module, provider.get());
  }
}
