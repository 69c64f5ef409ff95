/*
 * Supplies a GetFavoriteProductsRequest from the module's createFavoriteProductsRequest, needing
 * nothing but the module. This is the request type parameter of the controller that
 * GetFavoritesRequestFactory builds.
 */
package favoriteproducts.factory;

import app.di.core2.GetFavoriteProductsRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesRepositoryFactory implements Factory<GetFavoriteProductsRequest> {
  private final FavoriteProductsLiveDataMapper module;

  public FavoritesRepositoryFactory(FavoriteProductsLiveDataMapper module) {
    this.module = module;
  }

  public static FavoritesRepositoryFactory create(FavoriteProductsLiveDataMapper module) {
    return new FavoritesRepositoryFactory(module);
  }

  public static GetFavoriteProductsRequest provideRepository(FavoriteProductsLiveDataMapper module) {
    // A null request from the module makes this line throw.
    return Preconditions.checkNotNullFromProvides(module.createFavoriteProductsRequest());
  }

  @Override
  public GetFavoriteProductsRequest get() {
    return provideRepository(module);
  }
}
