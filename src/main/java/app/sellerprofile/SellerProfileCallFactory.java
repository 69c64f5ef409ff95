/*
 * Produces the seller-profile UseCaseController, whose input type is UserNameRequest. It does this
 * by asking SellerProfileDataSourceFactory to combine a GetSellerProfile use case with a seller id
 * string. The data-source factory is held directly, while the use case and the id are read from
 * Providers on each get().
 */
package app.sellerprofile;

import app.factory.GetSellerProfile;

import app.sellerprofile.model.UserNameRequest;

import com.v2.sellerprofile.data.SellerProfileResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerProfileCallFactory implements Factory<UseCaseController<UserNameRequest, SellerProfileResponse>> {
  /**
   * Held as a plain instance rather than a Provider, so every get() goes through the same
   * SellerProfileDataSourceFactory object.
   */
  private final SellerProfileDataSourceFactory api;

  private final Provider<GetSellerProfile> request;

  /**
   * Any Provider<String> fits this field. The Key, Tag and Path factories also produce String, so
   * the type cannot show which of them arrives here; only the binding decides.
   */
  private final Provider<String> sellerId;

  public SellerProfileCallFactory(SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<GetSellerProfile> provider, Provider<String> provider2) {
    this.api = sellerProfileDataSourceFactory;
    this.request = provider;
    this.sellerId = provider2;
  }

  public static SellerProfileCallFactory create(SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<GetSellerProfile> provider, Provider<String> provider2) {
    return new SellerProfileCallFactory(sellerProfileDataSourceFactory, provider, provider2);
  }

  /**
   * The data source built from the GetSellerProfile use case and the seller id string passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UseCaseController<UserNameRequest, SellerProfileResponse> provide(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      GetSellerProfile getSellerProfile, String str) {
    return Preconditions.checkNotNullFromProvides(sellerProfileDataSourceFactory.createSellerProfileDataSource(getSellerProfile, str));
  }

  @Override
  public UseCaseController<UserNameRequest, SellerProfileResponse> get() {
    // The use case is resolved before the id, and the shared api instance builds the data source
    // from both.
    return provide(api, request.get(), sellerId.get());
  }
}
