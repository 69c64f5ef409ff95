/*
 * Turns a LiveData stream of post-payment responses into a LiveData of ExtraInfo by handing it to
 * ExtraInfoMapper.mapExtraInfo. The mapper is held directly, while the response stream comes from
 * a provider that is resolved on each get.
 */
package app.payment.success3;

import androidx.lifecycle.LiveData;

import com.v2.payment.basket.model.ExtraInfo;
import com.v2.payment.success.data.PostPaymentDataResponse;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtraInfoFactory implements Factory<LiveData<ExtraInfo>> {
  private final ExtraInfoMapper mapper;

  private final Provider<LiveData<PostPaymentDataResponse>> responseProvider;

  public ExtraInfoFactory(ExtraInfoMapper mapper,
      Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
    this.mapper = mapper;
    this.responseProvider = responseProvider;
  }

  public static ExtraInfoFactory create(ExtraInfoMapper mapper,
      Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
    return new ExtraInfoFactory(mapper, responseProvider);
  }

  /**
   * If mapExtraInfo returns null, the Dagger check throws a NullPointerException instead of
   * letting null reach the injection site, so the mapper must produce a stream.
   */
  public static LiveData<ExtraInfo> provide(ExtraInfoMapper extraInfoMapper, LiveData<PostPaymentDataResponse> postPaymentDataResponseLiveData) {
    // The mapped stream goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(extraInfoMapper.mapExtraInfo(postPaymentDataResponseLiveData));
  }

  @Override
  public LiveData<ExtraInfo> get() {
    return provide(mapper, responseProvider.get());
  }
}
