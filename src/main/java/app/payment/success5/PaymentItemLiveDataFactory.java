/*
 * Provides a LiveData<PaymentItemInfo> for Dagger by passing the LiveData<PostPaymentDataResponse>
 * from the held provider to PaymentItemMapper.toPaymentItemInfo. The mapper is held directly, not
 * through a provider, so every get uses the same mapper instance while the response LiveData is
 * fetched anew.
 */
package app.payment.success5;

import androidx.lifecycle.LiveData;

import com.v2.payment.success.data.PaymentItemInfo;
import com.v2.payment.success.data.PostPaymentDataResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentItemLiveDataFactory implements Factory<LiveData<PaymentItemInfo>> {
  private final PaymentItemMapper mapper;

  private final Provider<LiveData<PostPaymentDataResponse>> responseProvider;

  public PaymentItemLiveDataFactory(
      PaymentItemMapper mapper, Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
    this.mapper = mapper;
    this.responseProvider = responseProvider;
  }

  public static PaymentItemLiveDataFactory create(
      PaymentItemMapper mapper, Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
    return new PaymentItemLiveDataFactory(mapper, responseProvider);
  }

  public static LiveData<PaymentItemInfo> providePaymentItemInfo(
      PaymentItemMapper instance, LiveData<PostPaymentDataResponse> data) {
    // Preconditions.checkNotNull throws NullPointerException if the mapper returns null, so this
    // binding never yields null.
    return Preconditions.checkNotNull(instance.toPaymentItemInfo(data));
  }

  @Override
  public LiveData<PaymentItemInfo> get() {
    return providePaymentItemInfo(mapper, responseProvider.get());
  }
}
