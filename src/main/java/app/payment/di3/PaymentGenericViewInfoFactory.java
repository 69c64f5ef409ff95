package app.payment.di3;

import androidx.lifecycle.LiveData;

import com.v2.payment.v2.PaymentGenericViewInfo;
import com.v2.payment.v2.data.PaymentResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LiveData of PaymentGenericViewInfo, mapped by mapGenericViewInfo from the payment
 * response LiveData. Nothing is cached, so each get() calls the module again.
 */
public final class PaymentGenericViewInfoFactory implements Factory<LiveData<PaymentGenericViewInfo>> {
    private final PaymentViewModelProvider module;
    private final Provider<LiveData<PaymentResponse>> dataProvider;

    public PaymentGenericViewInfoFactory(PaymentViewModelProvider module, 
                                                Provider<LiveData<PaymentResponse>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

    /**
       Creates a new PaymentGenericViewInfoFactory with the given parameters.

       @param module The PaymentViewModelProvider module.
       @param dataProvider The provider for the PaymentResponse data.
       @return A new PaymentGenericViewInfoFactory.
      */ public static PaymentGenericViewInfoFactory create(PaymentViewModelProvider module,
      Provider<LiveData<PaymentResponse>> dataProvider) {
    return new PaymentGenericViewInfoFactory(module, dataProvider);
  }

    /**
       Returns a LiveData of PaymentGenericViewInfo from the given PaymentViewModelProvider and PaymentResponse.

       @param module The PaymentViewModelProvider to use.
       @param data The PaymentResponse to use.
       @return A LiveData of PaymentGenericViewInfo.
      */ public static LiveData<PaymentGenericViewInfo> provideGenericViewInfo(
      PaymentViewModelProvider module, LiveData<PaymentResponse> data) {
    // A null from mapGenericViewInfo throws NullPointerException, so callers can rely on a
    // non-null LiveData.
    return Preconditions.checkNotNullFromProvides(module.mapGenericViewInfo(data));
  }

    /**
       Returns a LiveData of PaymentGenericViewInfo from the given PaymentResponse data.

       @return A LiveData of PaymentGenericViewInfo.
      */ @Override
  public LiveData<PaymentGenericViewInfo> get() {
    // dataProvider is resolved here on each call, so the view info is tied to whatever response
    // LiveData that provider yields at that time.
    return provideGenericViewInfo(module, dataProvider.get());
  }
}
