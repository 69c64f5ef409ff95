/*
 * Produces the seller rating UseCaseController, built by
 * SellerProfileDataSourceFactory.createSellerRatingDataSource from a GetSellerRating use case and
 * a seller id. It has the same shape as the profile and scores call factories; only the use case
 * type, the data-source method and the response type differ.
 */
package app.sellerprofile;

import app.factory.GetSellerRating;

import app.sellerprofile.model.UserNameRequest;

import com.v2.sellerprofile.data.SellerRatingResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerRatingCallFactory implements Factory<UseCaseController<UserNameRequest, SellerRatingResponse>> {
  /**
   * One shared data-source factory serves every call, as in the profile and scores call factories.
   */
  private final SellerProfileDataSourceFactory api;

  private final Provider<GetSellerRating> request;

  /**
   * Only a String, so nothing in the type ties this id to the one the profile and scores factories
   * receive. For the three data sources to describe one seller, the binding has to supply the same
   * value to all of them.
   */
  private final Provider<String> sellerId;

  public SellerRatingCallFactory(SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<GetSellerRating> provider, Provider<String> provider2) {
    this.api = sellerProfileDataSourceFactory;
    this.request = provider;
    this.sellerId = provider2;
  }

  public static SellerRatingCallFactory create(SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<GetSellerRating> provider, Provider<String> provider2) {
    return new SellerRatingCallFactory(sellerProfileDataSourceFactory, provider, provider2);
  }

  /**
   * The data source built from the GetSellerRating use case and the seller id string passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UseCaseController<UserNameRequest, SellerRatingResponse> provide(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory, GetSellerRating getSellerRating,
      String str) {
    return Preconditions.checkNotNullFromProvides(sellerProfileDataSourceFactory.createSellerRatingDataSource(getSellerRating, str));
  }

  @Override
  public UseCaseController<UserNameRequest, SellerRatingResponse> get() {
    // The use case comes first and the id second, matching the parameter order of
    // createSellerRatingDataSource.
    return provide(api, request.get(), sellerId.get());
  }
}
