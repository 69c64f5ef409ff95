/*
 * Wraps the rating-scores UseCaseController as LiveData<SellerRatingScoresResponse> through
 * SellerProfileDataSourceFactory.ratingScoresLiveData. It pairs with
 * SellerRatingScoresCallFactory, whose output type matches the source Provider. Its result matches
 * the fourth LiveData parameter of SellerProfileModelFactory.
 */
package app.sellerprofile;

import androidx.lifecycle.LiveData;

import app.sellerprofile.model.UserNameRequest;

import com.v2.sellerprofile.data.SellerRatingScoresResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerRatingScoresLiveDataFactory implements Factory<LiveData<SellerRatingScoresResponse>> {
  private final SellerProfileDataSourceFactory api;

  /**
   * Typed with UserNameRequest input, so the questions controller, whose input type is Unit,
   * cannot be bound here.
   */
  private final Provider<UseCaseController<UserNameRequest, SellerRatingScoresResponse>> source;

  public SellerRatingScoresLiveDataFactory(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<UseCaseController<UserNameRequest, SellerRatingScoresResponse>> provider) {
    this.api = sellerProfileDataSourceFactory;
    this.source = provider;
  }

  public static SellerRatingScoresLiveDataFactory create(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<UseCaseController<UserNameRequest, SellerRatingScoresResponse>> provider) {
    return new SellerRatingScoresLiveDataFactory(sellerProfileDataSourceFactory, provider);
  }

  /**
   * Static, so a controller can be passed directly. The result of ratingScoresLiveData passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static LiveData<SellerRatingScoresResponse> provide(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      UseCaseController<UserNameRequest, SellerRatingScoresResponse> useCaseController) {
    return Preconditions.checkNotNullFromProvides(sellerProfileDataSourceFactory.ratingScoresLiveData(useCaseController));
  }

  @Override
  public LiveData<SellerRatingScoresResponse> get() {
    // A new controller lookup happens on each call, and a null from ratingScoresLiveData throws
    // inside provide() instead of being returned.
    return provide(api, source.get());
  }
}
