/*
 * Derives a MutableLiveData<Boolean> from the LiveData<PostPaymentDataResponse> supplied by its
 * provider, by handing that LiveData to PaymentSuccessStatusMapper.toStatus. The mapper is a
 * single object fixed at construction and shared by every get(). The response LiveData is resolved
 * anew on each call.
 */
package app.paymentsuccess.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.v2.payment.success.data.PostPaymentDataResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSuccessStatusProvider implements Factory<MutableLiveData<Boolean>> {

  private final PaymentSuccessStatusMapper statusMapper;

  private final Provider<LiveData<PostPaymentDataResponse>> responseProvider;

  public PaymentSuccessStatusProvider(
      PaymentSuccessStatusMapper statusMapper,
      Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
    this.statusMapper = statusMapper;
    this.responseProvider = responseProvider;
  }

  public static PaymentSuccessStatusProvider create(
      PaymentSuccessStatusMapper statusMapper,
      Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
    return new PaymentSuccessStatusProvider(statusMapper, responseProvider);
  }

  public static MutableLiveData<Boolean> newInstance(
      PaymentSuccessStatusMapper statusMapper, LiveData<PostPaymentDataResponse> response) {
    // If toStatus returns null, this throws a NullPointerException instead of handing null to the
    // graph.
    return Preconditions.checkNotNullFromProvides(statusMapper.toStatus(response));
  }

  @Override
  public MutableLiveData<Boolean> get() {
    return newInstance(statusMapper, responseProvider.get());
  }

}
