package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.payment.dto.GarantiPaymentTypeInfo;

import com.v2.payment.v2.data.PaymentResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LiveData of GarantiPaymentTypeInfo, mapped by mapOtherInfo from the payment response
 * LiveData. Nothing is cached between calls.
 */
public final class PaymentDetailsFactory implements Factory<LiveData<GarantiPaymentTypeInfo>> {
    private final PaymentViewModelProvider module;
    private final Provider<LiveData<PaymentResponse>> dataProvider;

    public PaymentDetailsFactory(PaymentViewModelProvider module, 
                                        Provider<LiveData<PaymentResponse>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

    /**
       Creates a new PaymentDetailsFactory with the given module and data provider.

       @param module A PaymentViewModelProvider.
       @param dataProvider A Provider of LiveData<PaymentResponse>.
       @return A new PaymentDetailsFactory.
      */ public static PaymentDetailsFactory create(PaymentViewModelProvider module,
      Provider<LiveData<PaymentResponse>> dataProvider) {
    return new PaymentDetailsFactory(module, dataProvider);
  }

    /**
       Provides a LiveData of GarantiPaymentTypeInfo for the given PaymentViewModelProvider and PaymentResponse.

       @param module The PaymentViewModelProvider module.
       @param data The LiveData of PaymentResponse.
       @return A LiveData of GarantiPaymentTypeInfo.
      */ public static LiveData<GarantiPaymentTypeInfo> provideDetails(
      PaymentViewModelProvider module, LiveData<PaymentResponse> data) {
    // A null from mapOtherInfo throws NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(module.mapOtherInfo(data));
  }

    @Override
  public LiveData<GarantiPaymentTypeInfo> get() {
    // The response LiveData is resolved at call time, so mapOtherInfo runs once per injection.
    return provideDetails(module, dataProvider.get());
  }
}
