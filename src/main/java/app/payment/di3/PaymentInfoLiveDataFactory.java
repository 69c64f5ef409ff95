/*
 * Supplies a LiveData<CouponInfo> by mapping the LiveData<PaymentResponse> through
 * mapPaymentDetails. This coupon stream is one of six derived from the same response type.
 */
package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.checkout.di2.CouponInfo;
import com.v2.payment.v2.data.PaymentResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentInfoLiveDataFactory implements Factory<LiveData<CouponInfo>> {
    private final PaymentViewModelProvider module;

    private final Provider<LiveData<PaymentResponse>> response;

    public PaymentInfoLiveDataFactory(PaymentViewModelProvider module,
                                      Provider<LiveData<PaymentResponse>> response) {
        this.module = module;
        this.response = response;
    }

    public static PaymentInfoLiveDataFactory create(PaymentViewModelProvider module,
                                                    Provider<LiveData<PaymentResponse>> response) {
        return new PaymentInfoLiveDataFactory(module, response);
    }

    public static LiveData<CouponInfo> provideInfo(PaymentViewModelProvider module,
                                                   LiveData<PaymentResponse> response) {
        // checkNotNullFromProvides turns a null from mapPaymentDetails into a
        // NullPointerException, so a stream is always returned.
        return Preconditions.checkNotNullFromProvides(module.mapPaymentDetails(response));
    }

    @Override
    public LiveData<CouponInfo> get() {
        // On every call this resolves the response provider and asks the module for a new mapping.
        // No result is stored here.
        return provideInfo(module, response.get());
    }
}
