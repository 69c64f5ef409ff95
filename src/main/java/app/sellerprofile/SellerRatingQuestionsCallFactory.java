package app.sellerprofile;

import app.factory.GetSellerRatingQuestions;

import com.v2.sellerprofile.data.SellerRatingQuestionsResponse;

import datasource.UseCaseController;

import gz.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import s00.r_2;

/**
 * Unlike the profile, rating and scores factories, this one takes no seller id. The data source is
 * built from GetSellerRatingQuestions alone, and its input type is r_2.
 */
public final class SellerRatingQuestionsCallFactory implements d_2<UseCaseController<r_2, SellerRatingQuestionsResponse>> {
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
   * The result of createRatingQuestionsDataSource passes through g_2.e before it is returned.
   */
  public static UseCaseController<r_2, SellerRatingQuestionsResponse> provide(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      GetSellerRatingQuestions getSellerRatingQuestions) {
    return Preconditions.checkNotNullFromProvides(sellerProfileDataSourceFactory.createRatingQuestionsDataSource(getSellerRatingQuestions));
  }

  @Override
  public UseCaseController<r_2, SellerRatingQuestionsResponse> get() {
    return provide(api, request.get());
  }
}
