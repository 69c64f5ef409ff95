/*
 * Turns the seller-profile UseCaseController into LiveData<SellerProfileResponse> by calling
 * SellerProfileDataSourceFactory.profileLiveData. Its input type matches the output of
 * SellerProfileCallFactory. Its output type matches the second LiveData parameter of
 * SellerProfileModelFactory.
 */
package app.sellerprofile;

import androidx.lifecycle.LiveData;

import app.sellerprofile.model.UserNameRequest;

import com.v2.sellerprofile.data.SellerProfileResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerProfileLiveDataFactory implements Factory<LiveData<SellerProfileResponse>> {
  /**
   * The same data-source factory instance serves every get() call.
   */
  private final SellerProfileDataSourceFactory api;

  /**
   * Resolved on each get(). Whether this yields a new controller or a shared one depends on the
   * binding behind this Provider.
   */
  private final Provider<UseCaseController<UserNameRequest, SellerProfileResponse>> profileSource;

  public SellerProfileLiveDataFactory(SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<UseCaseController<UserNameRequest, SellerProfileResponse>> provider) {
    this.api = sellerProfileDataSourceFactory;
    this.profileSource = provider;
  }

  public static SellerProfileLiveDataFactory create(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      Provider<UseCaseController<UserNameRequest, SellerProfileResponse>> provider) {
    return new SellerProfileLiveDataFactory(sellerProfileDataSourceFactory, provider);
  }

  /**
   * Static, so a caller can pass a controller directly. The result of profileLiveData passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static LiveData<SellerProfileResponse> provide(
      SellerProfileDataSourceFactory sellerProfileDataSourceFactory,
      UseCaseController<UserNameRequest, SellerProfileResponse> useCaseController) {
    return Preconditions.checkNotNullFromProvides(sellerProfileDataSourceFactory.profileLiveData(useCaseController));
  }

  @Override
  public LiveData<SellerProfileResponse> get() {
    // If profileLiveData returns null, the checkNotNullFromProvides step inside provide() throws
    // here rather than handing null to the caller.
    return provide(api, profileSource.get());
  }
}
