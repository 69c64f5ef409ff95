package app.payment.di3;

import androidx.lifecycle.LiveData;

import com.v2.payment.v2.data.PaymentResponse;
import com.v2.payment.v2.delivery.model.PaymentDeliveryInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LiveData of PaymentDeliveryInfo, mapped by mapDeliveryInfo from the payment response
 * LiveData. Nothing is cached, so each get() calls the module again.
 */
public final class PaymentDeliveryInfoFactory implements Factory<LiveData<PaymentDeliveryInfo>> {
    private final PaymentViewModelProvider module;
    private final Provider<LiveData<PaymentResponse>> dataProvider;

    public PaymentDeliveryInfoFactory(PaymentViewModelProvider module, 
                                             Provider<LiveData<PaymentResponse>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

    /**
       Creates a new PaymentDeliveryInfoFactory with the given parameters.

       @param module The PaymentViewModelProvider module.
       @param dataProvider The provider for the LiveData<PaymentResponse> data.
       @return A new PaymentDeliveryInfoFactory.
      */ public static PaymentDeliveryInfoFactory create(PaymentViewModelProvider module,
      Provider<LiveData<PaymentResponse>> dataProvider) {
    return new PaymentDeliveryInfoFactory(module, dataProvider);
  }

    /**
       Provides a LiveData object containing the delivery information for a payment.

       @param module The PaymentViewModelProvider module.
       @param data The LiveData object containing the payment response data.
       @return A LiveData object containing the delivery information for the payment.
      */ public static LiveData<PaymentDeliveryInfo> provideDeliveryInfo(
      PaymentViewModelProvider module, LiveData<PaymentResponse> data) {
    // A null from mapDeliveryInfo throws NullPointerException, so the returned LiveData is never
    // null.
    return Preconditions.checkNotNullFromProvides(module.mapDeliveryInfo(data));
  }

    /**
       Returns the delivery information for the payment.

       @return The delivery information for the payment.
      */ @Override
  public LiveData<PaymentDeliveryInfo> get() {
    // dataProvider is resolved here on each call, so the delivery info follows whichever response
    // LiveData that provider currently yields.
    return provideDeliveryInfo(module, dataProvider.get());
  }
}
