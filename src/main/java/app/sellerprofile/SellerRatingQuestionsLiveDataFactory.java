package app.sellerprofile;

import androidx.lifecycle.LiveData;

import com.v2.sellerprofile.data.SellerRatingQuestionsResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Wraps the questions UseCaseController, whose input type is Unit, as LiveData through
 * api.ratingQuestionsLiveData. The controller is taken from source on every get() call.
 */
public final class SellerRatingQuestionsLiveDataFactory implements Factory<LiveData<SellerRatingQuestionsResponse>> {
  private final SellerProfileDataSourceFactory api;

  private final Provider<UseCaseController<Unit, SellerRatingQuestionsResponse>> source;

  public SellerRatingQuestionsLiveDataFactory(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<UseCaseController<Unit, SellerRatingQuestionsResponse>> provider) {
    this.api = sellerProfileDataSourceFactory;
    this.source = provider;
  }

  public static SellerRatingQuestionsLiveDataFactory create(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<UseCaseController<Unit, SellerRatingQuestionsResponse>> provider) {
    return new SellerRatingQuestionsLiveDataFactory(sellerProfileDataSourceFactory, provider);
  }

  /**
   * Static, so a controller can be passed directly. The result of ratingQuestionsLiveData passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static LiveData<SellerRatingQuestionsResponse> provide(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      UseCaseController<Unit, SellerRatingQuestionsResponse> useCaseController) {
    return Preconditions.checkNotNullFromProvides(sellerProfileDataSourceFactory.ratingQuestionsLiveData(useCaseController));
  }

  @Override
  public LiveData<SellerRatingQuestionsResponse> get() {
    return provide(api, source.get());
  }
}
