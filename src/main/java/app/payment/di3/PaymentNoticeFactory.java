package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.payment.billing2.IdentityRequirementInfo;

import com.v2.payment.v2.data.PaymentResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LiveData of IdentityRequirementInfo, mapped by mapIdentityRequirementInfo from the
 * payment response LiveData. No result is kept between calls.
 */
public final class PaymentNoticeFactory implements Factory<LiveData<IdentityRequirementInfo>> {
    private final PaymentViewModelProvider module;
    private final Provider<LiveData<PaymentResponse>> dataProvider;

    public PaymentNoticeFactory(PaymentViewModelProvider module, 
                                       Provider<LiveData<PaymentResponse>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

    /**
       Creates a new PaymentNoticeFactory with the given ViewModel provider and data provider.

       @param module The ViewModel provider.
       @param dataProvider The data provider.
       @return A new PaymentNoticeFactory.
      */ public static PaymentNoticeFactory create(PaymentViewModelProvider module,
      Provider<LiveData<PaymentResponse>> dataProvider) {
    return new PaymentNoticeFactory(module, dataProvider);
  }

    /**
       Provides a LiveData of IdentityRequirementInfo for the given PaymentViewModelProvider and PaymentResponse.

       @param module The PaymentViewModelProvider module.
       @param data The LiveData of PaymentResponse.
       @return A LiveData of IdentityRequirementInfo.
      */ public static LiveData<IdentityRequirementInfo> provideNotice(
      PaymentViewModelProvider module, LiveData<PaymentResponse> data) {
    // A null from mapIdentityRequirementInfo throws NullPointerException here instead of passing
    // null to consumers.
    return Preconditions.checkNotNullFromProvides(module.mapIdentityRequirementInfo(data));
  }

    @Override
  public LiveData<IdentityRequirementInfo> get() {
    // The response LiveData comes from dataProvider on every call, so the module runs once per
    // injection.
    return provideNotice(module, dataProvider.get());
  }
}
