package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.checkout.di2.RegisteredCardInfo;

import com.v2.payment.v2.data.PaymentResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LiveData of RegisteredCardInfo, mapped by mapCardInfo from the payment response
 * LiveData. No result is kept between calls.
 */
public final class PaymentTotalsFactory implements Factory<LiveData<RegisteredCardInfo>> {
    private final PaymentViewModelProvider module;
    private final Provider<LiveData<PaymentResponse>> dataProvider;

    public PaymentTotalsFactory(PaymentViewModelProvider module, 
                                       Provider<LiveData<PaymentResponse>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

    /**
       Creates a new PaymentTotalsFactory with the given module and data provider.

       @param module A PaymentViewModelProvider.
       @param dataProvider A Provider of LiveData<PaymentResponse>.
       @return A new PaymentTotalsFactory.
      */ public static PaymentTotalsFactory create(PaymentViewModelProvider module,
      Provider<LiveData<PaymentResponse>> dataProvider) {
    return new PaymentTotalsFactory(module, dataProvider);
  }

    /**
       Provides a LiveData<RegisteredCardInfo> instance.

       @param module The PaymentViewModelProvider module.
       @param data The LiveData<PaymentResponse> data.
       @return The LiveData<RegisteredCardInfo> instance.
      */ public static LiveData<RegisteredCardInfo> provideTotals(PaymentViewModelProvider module,
      LiveData<PaymentResponse> data) {
    // A null from mapCardInfo throws NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(module.mapCardInfo(data));
  }

    @Override
  public LiveData<RegisteredCardInfo> get() {
    // dataProvider is resolved on every call, so mapCardInfo runs once per injection unless
    // scoping happens elsewhere.
    return provideTotals(module, dataProvider.get());
  }
}
