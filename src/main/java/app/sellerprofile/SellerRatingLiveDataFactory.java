/*
 * Converts the rating UseCaseController into LiveData<SellerRatingResponse> with
 * SellerProfileDataSourceFactory.ratingLiveData. Its source type matches the output of
 * SellerRatingCallFactory. Its output type matches the first LiveData that
 * SellerProfileModelFactory passes to createSellerProfilePresenter.
 */
package app.sellerprofile;

import androidx.lifecycle.LiveData;

import app.sellerprofile.model.UserNameRequest;

import com.v2.sellerprofile.data.SellerRatingResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerRatingLiveDataFactory implements Factory<LiveData<SellerRatingResponse>> {
  private final SellerProfileDataSourceFactory api;

  /**
   * The input type must match the output of SellerRatingCallFactory exactly, both UserNameRequest
   * and SellerRatingResponse.
   */
  private final Provider<UseCaseController<UserNameRequest, SellerRatingResponse>> source;

  public SellerRatingLiveDataFactory(SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<UseCaseController<UserNameRequest, SellerRatingResponse>> provider) {
    this.api = sellerProfileDataSourceFactory;
    this.source = provider;
  }

  public static SellerRatingLiveDataFactory create(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<UseCaseController<UserNameRequest, SellerRatingResponse>> provider) {
    return new SellerRatingLiveDataFactory(sellerProfileDataSourceFactory, provider);
  }

  /**
   * Static, so a controller can be passed directly. The result of ratingLiveData passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static LiveData<SellerRatingResponse> provide(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      UseCaseController<UserNameRequest, SellerRatingResponse> useCaseController) {
    return Preconditions.checkNotNullFromProvides(sellerProfileDataSourceFactory.ratingLiveData(useCaseController));
  }

  @Override
  public LiveData<SellerRatingResponse> get() {
    // The controller is fetched from source again on every call, and the shared api instance
    // performs the conversion.
    return provide(api, source.get());
  }
}
