package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.payment.dto.CardPointInfo;

import com.v2.payment.v2.data.PaymentResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LiveData of CardPointInfo, mapped by mapCheckoutInfo from the payment response
 * LiveData. No result is kept between calls.
 */
public final class PaymentStatusFactory implements Factory<LiveData<CardPointInfo>> {
    private final PaymentViewModelProvider module;
    private final Provider<LiveData<PaymentResponse>> dataProvider;

    public PaymentStatusFactory(PaymentViewModelProvider module, 
                                       Provider<LiveData<PaymentResponse>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

    /**
       Creates a new PaymentStatusFactory with the given module and data provider.

       @param module A PaymentViewModelProvider.
       @param dataProvider A Provider of LiveData<PaymentResponse>.
       @return A new PaymentStatusFactory.
      */ public static PaymentStatusFactory create(PaymentViewModelProvider module,
      Provider<LiveData<PaymentResponse>> dataProvider) {
    return new PaymentStatusFactory(module, dataProvider);
  }

    /**
       Provides a LiveData of CardPointInfo for the given PaymentViewModelProvider and PaymentResponse.

       @param module The PaymentViewModelProvider module.
       @param data The LiveData of PaymentResponse.
       @return A LiveData of CardPointInfo.
      */ public static LiveData<CardPointInfo> provideStatus(PaymentViewModelProvider module,
      LiveData<PaymentResponse> data) {
    // A null from mapCheckoutInfo throws NullPointerException here, so consumers can observe the
    // result without a null check.
    return Preconditions.checkNotNullFromProvides(module.mapCheckoutInfo(data));
  }

    @Override
  public LiveData<CardPointInfo> get() {
    // The response LiveData is fetched from dataProvider at call time, not when this factory is
    // built.
    return provideStatus(module, dataProvider.get());
  }
}
