/*
 * Builds a SellerProfileErrorMessage from the seller-profile UseCaseController and the
 * SellerProfileFragment, through SellerProfileModule.createProfileViewData. It uses the same
 * controller type that SellerProfileCallFactory produces and SellerProfileLiveDataFactory wraps.
 * Those three factories therefore work on one profile data source only when their bindings point
 * at the same instance.
 */
package app.sellerprofile;

import seller.profile.SellerProfileErrorMessage;

import app.sellerprofile.model.UserNameRequest;

import com.v2.sellerprofile.data.SellerProfileResponse;
import com.v2.sellerprofile.view.SellerProfileFragment;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerProfileViewDataFactory implements Factory<SellerProfileErrorMessage> {
  private final SellerProfileModule module;

  /**
   * The UserNameRequest input and SellerProfileResponse output types keep a rating or scores
   * controller from being passed here by mistake.
   */
  private final Provider<UseCaseController<UserNameRequest, SellerProfileResponse>> profileSource;

  /**
   * The fragment is passed to the module together with the controller. Neither value is stored by
   * this factory.
   */
  private final Provider<SellerProfileFragment> fragment;

  public SellerProfileViewDataFactory(SellerProfileModule sellerProfileModule,
      Provider<UseCaseController<UserNameRequest, SellerProfileResponse>> provider,
      Provider<SellerProfileFragment> provider2) {
    this.module = sellerProfileModule;
    this.profileSource = provider;
    this.fragment = provider2;
  }

  public static SellerProfileViewDataFactory create(SellerProfileModule sellerProfileModule,
      Provider<UseCaseController<UserNameRequest, SellerProfileResponse>> provider,
      Provider<SellerProfileFragment> provider2) {
    return new SellerProfileViewDataFactory(sellerProfileModule, provider, provider2);
  }

  /**
   * The controller comes first and the fragment second, matching createProfileViewData. The result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SellerProfileErrorMessage provide(SellerProfileModule sellerProfileModule,
      UseCaseController<UserNameRequest, SellerProfileResponse> useCaseController,
      SellerProfileFragment sellerProfileFragment) {
    return Preconditions.checkNotNullFromProvides(sellerProfileModule.createProfileViewData(useCaseController, sellerProfileFragment));
  }

  @Override
  public SellerProfileErrorMessage get() {
    // The controller Provider is queried before the fragment Provider. A null from
    // createProfileViewData throws instead of being returned.
    return provide(module, profileSource.get(), fragment.get());
  }
}
