/*
 * Supplies a LiveData<SummaryAddressInfo> by mapping the LiveData<PaymentResponse> through
 * mapSummaryAddress. It is one of three summary streams, with card and price, derived from the
 * same response type.
 */
package app.payment.di3;

import androidx.lifecycle.LiveData;

import com.v2.payment.v2.data.PaymentResponse;
import com.v2.payment.v2.data.SummaryAddressInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SummaryAddressLiveDataFactory implements Factory<LiveData<SummaryAddressInfo>> {
    private final PaymentViewModelProvider module;

    private final Provider<LiveData<PaymentResponse>> response;

    public SummaryAddressLiveDataFactory(PaymentViewModelProvider module,
                                         Provider<LiveData<PaymentResponse>> response) {
        this.module = module;
        this.response = response;
    }

    public static SummaryAddressLiveDataFactory create(PaymentViewModelProvider module,
                                                       Provider<LiveData<PaymentResponse>> response) {
        return new SummaryAddressLiveDataFactory(module, response);
    }

    public static LiveData<SummaryAddressInfo> provideAddress(PaymentViewModelProvider module,
                                                              LiveData<PaymentResponse> response) {
        // checkNotNullFromProvides rejects a null from mapSummaryAddress with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.mapSummaryAddress(response));
    }

    @Override
    public LiveData<SummaryAddressInfo> get() {
        // The response provider is resolved and mapSummaryAddress runs again on each call. Nothing
        // is cached.
        return provideAddress(module, response.get());
    }
}
