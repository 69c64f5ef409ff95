package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.payment.dto.BKMPaymentTypeInfo;

import com.v2.payment.v2.data.PaymentResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LiveData of BKMPaymentTypeInfo, mapped by mapInstallmentInfo from the payment
 * response LiveData. Nothing is cached here, so each get() calls the module again.
 */
public final class PaymentResultFactory2 implements Factory<LiveData<BKMPaymentTypeInfo>> {
    private final PaymentViewModelProvider module;
    private final Provider<LiveData<PaymentResponse>> dataProvider;

    public PaymentResultFactory2(PaymentViewModelProvider module, 
                                        Provider<LiveData<PaymentResponse>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

    /**
       Creates a new PaymentResultFactory2 with the given module and data provider.

       @param module A PaymentViewModelProvider.
       @param dataProvider A Provider of LiveData<PaymentResponse>.
       @return A new PaymentResultFactory2.
      */ public static PaymentResultFactory2 create(PaymentViewModelProvider module,
      Provider<LiveData<PaymentResponse>> dataProvider) {
    return new PaymentResultFactory2(module, dataProvider);
  }

    /**
       Provides the LiveData of BKMPaymentTypeInfo that the module maps from the given PaymentResponse data.

       @param module The PaymentViewModelProvider that maps the data.
       @param data The PaymentResponse data to map.
       @return The mapped LiveData, never null.
      */ public static LiveData<BKMPaymentTypeInfo> provideResult(PaymentViewModelProvider module,
      LiveData<PaymentResponse> data) {
    // If mapInstallmentInfo returns null, checkNotNullFromProvides throws NullPointerException, so
    // an injection site never receives null.
    return Preconditions.checkNotNullFromProvides(module.mapInstallmentInfo(data));
  }

    @Override
  public LiveData<BKMPaymentTypeInfo> get() {
    // The source is looked up at call time, not at construction.
    return provideResult(module, dataProvider.get());
  }
}
