/*
 * Supplies a LiveData<RestrictionInfo> by mapping the LiveData<PaymentResponse> through
 * mapPaymentResult. It is one of six factories here that derive a view stream from that same
 * response type.
 */
package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.checkout.di2.RestrictionInfo;
import com.v2.payment.v2.data.PaymentResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailLiveDataFactory implements Factory<LiveData<RestrictionInfo>> {
    private final PaymentViewModelProvider module;

    private final Provider<LiveData<PaymentResponse>> response;

    public DetailLiveDataFactory(PaymentViewModelProvider module,
                                 Provider<LiveData<PaymentResponse>> response) {
        this.module = module;
        this.response = response;
    }

    public static DetailLiveDataFactory create(PaymentViewModelProvider module,
                                               Provider<LiveData<PaymentResponse>> response) {
        return new DetailLiveDataFactory(module, response);
    }

    public static LiveData<RestrictionInfo> provideDetail(PaymentViewModelProvider module,
                                                          LiveData<PaymentResponse> response) {
        // checkNotNullFromProvides rejects a null mapping with a NullPointerException, so callers
        // can observe the result without a null check.
        return Preconditions.checkNotNullFromProvides(module.mapPaymentResult(response));
    }

    @Override
    public LiveData<RestrictionInfo> get() {
        // The response provider is resolved and the mapping is rebuilt on each call. No instance
        // is held by this factory.
        return provideDetail(module, response.get());
    }
}
