/*
 * Produces the seller rating-scores UseCaseController with
 * SellerProfileDataSourceFactory.createRatingScoresDataSource, from a GetSellerRatingScores use
 * case and a seller id. Like the profile and rating call factories, it uses UserNameRequest as the
 * input type. This sets it apart from the questions data source, which takes Unit.
 */
package app.sellerprofile;

import app.factory.GetSellerRatingScores;

import app.sellerprofile.model.UserNameRequest;

import com.v2.sellerprofile.data.SellerRatingScoresResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerRatingScoresCallFactory implements Factory<UseCaseController<UserNameRequest, SellerRatingScoresResponse>> {
  /**
   * Kept as one instance, so every scores data source comes from the same
   * SellerProfileDataSourceFactory.
   */
  private final SellerProfileDataSourceFactory api;

  private final Provider<GetSellerRatingScores> request;

  /**
   * A bare String, so the type does not stop a display name or another String binding from being
   * supplied where the seller id is expected.
   */
  private final Provider<String> sellerId;

  public SellerRatingScoresCallFactory(SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<GetSellerRatingScores> provider, Provider<String> provider2) {
    this.api = sellerProfileDataSourceFactory;
    this.request = provider;
    this.sellerId = provider2;
  }

  public static SellerRatingScoresCallFactory create(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<GetSellerRatingScores> provider, Provider<String> provider2) {
    return new SellerRatingScoresCallFactory(sellerProfileDataSourceFactory, provider, provider2);
  }

  /**
   * The data source built from the GetSellerRatingScores use case and the seller id string passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UseCaseController<UserNameRequest, SellerRatingScoresResponse> provide(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      GetSellerRatingScores getSellerRatingScores, String str) {
    return Preconditions.checkNotNullFromProvides(sellerProfileDataSourceFactory.createRatingScoresDataSource(getSellerRatingScores, str));
  }

  @Override
  public UseCaseController<UserNameRequest, SellerRatingScoresResponse> get() {
    // The use case is resolved before the id, matching the parameter order of
    // createRatingScoresDataSource.
    return provide(api, request.get(), sellerId.get());
  }
}
