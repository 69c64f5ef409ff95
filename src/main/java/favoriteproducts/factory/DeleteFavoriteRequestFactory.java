/*
 * Builds the UseCaseController pairing ClsDeleteFromWatchListRequest with
 * DeleteProductsFromFavoritesResponse by passing a DeleteFavoriteUseCase to the module's
 * createDeleteFavoritesDataSource. DeleteFavoriteMessageFactory and DeleteFavoriteResultFactory
 * take this same controller type as input and derive an error message and a response LiveData from
 * it. Each get resolves the use case again and calls the module again. The result is whatever
 * controller the module returns.
 */
package favoriteproducts.factory;

import app.di.DeleteFavoriteUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest;
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse;
import datasource.UseCaseController;

public final class DeleteFavoriteRequestFactory implements Factory<UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>> {
  private final FavoriteProductsLiveDataMapper module;

  private final Provider<DeleteFavoriteUseCase> provider;

  public DeleteFavoriteRequestFactory(FavoriteProductsLiveDataMapper module,
      Provider<DeleteFavoriteUseCase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeleteFavoriteRequestFactory create(FavoriteProductsLiveDataMapper module,
      Provider<DeleteFavoriteUseCase> provider) {
    return new DeleteFavoriteRequestFactory(module, provider);
  }

  public static UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse> provideRequest(
      FavoriteProductsLiveDataMapper module, DeleteFavoriteUseCase useCase) {
    // A null controller from createDeleteFavoritesDataSource causes an exception here.
    return Preconditions.checkNotNullFromProvides(module.createDeleteFavoritesDataSource(useCase));
  }

  @Override
  public UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse> get() {
    return provideRequest(module, provider.get());
  }
}
