/*
 * Supplies SellerProfileRepository objects for Dagger, each constructed around the SellerApi the
 * held provider returns.
 */
package app.sellerprofile.model;

import api.SellerApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoyaltyViewModelFactory implements Factory<SellerProfileRepository> {
  private final Provider<SellerApi> loyaltyApiProvider;

  public LoyaltyViewModelFactory(Provider<SellerApi> loyaltyApiProvider) {
    this.loyaltyApiProvider = loyaltyApiProvider;
  }

  public static LoyaltyViewModelFactory create(Provider<SellerApi> loyaltyApiProvider) {
    return new LoyaltyViewModelFactory(loyaltyApiProvider);
  }

  public static SellerProfileRepository newLoyaltyViewModel(SellerApi loyaltyApi) {
    return new SellerProfileRepository(loyaltyApi);
  }

  @Override
  public SellerProfileRepository get() {
    return newLoyaltyViewModel(loyaltyApiProvider.get());
  }
}
