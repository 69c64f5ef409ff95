package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.checkout.di2.InstallmentInfo;

import com.v2.payment.v2.data.PaymentResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LiveData of InstallmentInfo, mapped by mapCustomerInfo from the payment response
 * LiveData. Nothing is cached between calls.
 */
public final class PaymentMethodFactory implements Factory<LiveData<InstallmentInfo>> {
    private final PaymentViewModelProvider module;
    private final Provider<LiveData<PaymentResponse>> dataProvider;

    public PaymentMethodFactory(PaymentViewModelProvider module, 
                                       Provider<LiveData<PaymentResponse>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

    /**
       Creates a new PaymentMethodFactory with the given ViewModel provider and data provider.

       @param module The ViewModel provider.
       @param dataProvider The data provider.
       @return A new PaymentMethodFactory.
      */ public static PaymentMethodFactory create(PaymentViewModelProvider module,
      Provider<LiveData<PaymentResponse>> dataProvider) {
    return new PaymentMethodFactory(module, dataProvider);
  }

    /**
       Provides a LiveData<InstallmentInfo> instance for the given PaymentViewModelProvider and PaymentResponse.

       @param module The PaymentViewModelProvider module.
       @param data The LiveData<PaymentResponse> instance.
       @return A LiveData<InstallmentInfo> instance.
      */ public static LiveData<InstallmentInfo> provideMethod(PaymentViewModelProvider module,
      LiveData<PaymentResponse> data) {
    // A null from mapCustomerInfo throws NullPointerException, so injection sites never receive
    // null.
    return Preconditions.checkNotNullFromProvides(module.mapCustomerInfo(data));
  }

    @Override
  public LiveData<InstallmentInfo> get() {
    // dataProvider is resolved at call time, not at construction.
    return provideMethod(module, dataProvider.get());
  }
}
