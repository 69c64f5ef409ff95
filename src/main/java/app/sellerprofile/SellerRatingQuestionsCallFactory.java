package app.sellerprofile;

import app.factory.GetSellerRatingQuestions;

import com.v2.sellerprofile.data.SellerRatingQuestionsResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Unlike the profile, rating and scores factories, this one takes no seller id. The data source is
 * built from GetSellerRatingQuestions alone, and its input type is Unit.
 */
public final class SellerRatingQuestionsCallFactory implements Factory<UseCaseController<Unit, SellerRatingQuestionsResponse>> {
  private final SellerProfileDataSourceFactory api;

  private final Provider<GetSellerRatingQuestions> request;

  public SellerRatingQuestionsCallFactory(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<GetSellerRatingQuestions> provider) {
    this.api = sellerProfileDataSourceFactory;
    this.request = provider;
  }

  public static SellerRatingQuestionsCallFactory create(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<GetSellerRatingQuestions> provider) {
    return new SellerRatingQuestionsCallFactory(sellerProfileDataSourceFactory, provider);
  }

  /**
   * The result of createRatingQuestionsDataSource passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UseCaseController<Unit, SellerRatingQuestionsResponse> provide(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      GetSellerRatingQuestions getSellerRatingQuestions) {
    return Preconditions.checkNotNullFromProvides(sellerProfileDataSourceFactory.createRatingQuestionsDataSource(getSellerRatingQuestions));
  }

  @Override
  public UseCaseController<Unit, SellerRatingQuestionsResponse> get() {
    return provide(api, request.get());
  }
}
