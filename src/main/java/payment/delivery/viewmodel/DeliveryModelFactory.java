/*
 * Wraps a LiveData stream of PaymentDeliveryInfo in a new PaymentDeliveryViewData on each get().
 * createModel is the direct constructor call, and create builds the factory from a provider of
 * that stream.
 */
package payment.delivery.viewmodel;

import androidx.lifecycle.LiveData;

import com.v2.payment.v2.delivery.model.PaymentDeliveryInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryModelFactory implements Factory<PaymentDeliveryViewData> {
  private final Provider<LiveData<PaymentDeliveryInfo>> liveDataProvider;

  public DeliveryModelFactory(Provider<LiveData<PaymentDeliveryInfo>> liveDataProvider) {
    this.liveDataProvider = liveDataProvider;
  }

  public static DeliveryModelFactory create(
      Provider<LiveData<PaymentDeliveryInfo>> liveDataProvider) {
    return new DeliveryModelFactory(liveDataProvider);
  }

  public static PaymentDeliveryViewData createModel(LiveData<PaymentDeliveryInfo> liveData) {
    return new PaymentDeliveryViewData(liveData);
  }

  @Override
  public PaymentDeliveryViewData get() {
    // The stream is fetched on every call, so two view-data objects share one LiveData only if the
    // provider returns the same one.
    return createModel(liveDataProvider.get());
  }
}
