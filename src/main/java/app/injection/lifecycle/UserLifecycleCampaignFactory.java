/*
 * Supplies a LiveData of UserLifecycleCampaign to Dagger by passing the post-payment LiveData,
 * pulled from its provider, to CampaignLiveDataMapper.mapCampaign. Each get call reads a fresh
 * input from the provider and calls the mapper again, and this factory caches no result.
 */
package app.injection.lifecycle;

import androidx.lifecycle.LiveData;

import com.v2.model.UserLifecycleCampaign;
import com.v2.payment.success.data.PostPaymentDataResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UserLifecycleCampaignFactory implements Factory<LiveData<UserLifecycleCampaign>> {
  private final CampaignLiveDataMapper service;

  private final Provider<LiveData<PostPaymentDataResponse>> postPaymentData;

  public UserLifecycleCampaignFactory(CampaignLiveDataMapper service,
      Provider<LiveData<PostPaymentDataResponse>> postPaymentData) {
    this.service = service;
    this.postPaymentData = postPaymentData;
  }

  public static UserLifecycleCampaignFactory create(CampaignLiveDataMapper service,
      Provider<LiveData<PostPaymentDataResponse>> postPaymentData) {
    return new UserLifecycleCampaignFactory(service, postPaymentData);
  }

  public static LiveData<UserLifecycleCampaign> newInstance(CampaignLiveDataMapper service,
      LiveData<PostPaymentDataResponse> postPaymentData) {
    // checkNotNullFromProvides throws a NullPointerException if mapCampaign returns null, so
    // callers never receive a null LiveData.
    return Preconditions.checkNotNullFromProvides(service.mapCampaign(postPaymentData));
  }

  @Override
  public LiveData<UserLifecycleCampaign> get() {
    return newInstance(service, postPaymentData.get());
  }
}
