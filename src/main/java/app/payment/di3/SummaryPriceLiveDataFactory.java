/*
 * Supplies a LiveData<SummaryPriceInfo> by mapping the LiveData<PaymentResponse> through
 * mapSummaryPrice. It is the price counterpart of the summary address and card factories.
 */
package app.payment.di3;

import androidx.lifecycle.LiveData;

import com.v2.payment.v2.data.PaymentResponse;
import com.v2.payment.v2.data.SummaryPriceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SummaryPriceLiveDataFactory implements Factory<LiveData<SummaryPriceInfo>> {
    private final PaymentViewModelProvider module;

    private final Provider<LiveData<PaymentResponse>> response;

    public SummaryPriceLiveDataFactory(PaymentViewModelProvider module,
                                       Provider<LiveData<PaymentResponse>> response) {
        this.module = module;
        this.response = response;
    }

    public static SummaryPriceLiveDataFactory create(PaymentViewModelProvider module,
                                                     Provider<LiveData<PaymentResponse>> response) {
        return new SummaryPriceLiveDataFactory(module, response);
    }

    public static LiveData<SummaryPriceInfo> providePrice(PaymentViewModelProvider module,
                                                          LiveData<PaymentResponse> response) {
        // checkNotNullFromProvides throws a NullPointerException if mapSummaryPrice returns null.
        return Preconditions.checkNotNullFromProvides(module.mapSummaryPrice(response));
    }

    @Override
    public LiveData<SummaryPriceInfo> get() {
        // The response provider is resolved and the price mapping rebuilt on every call. Nothing
        // is held between calls.
        return providePrice(module, response.get());
    }
}
