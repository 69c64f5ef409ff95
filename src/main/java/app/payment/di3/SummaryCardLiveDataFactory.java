/*
 * Supplies a LiveData<SummaryCardInfo> by mapping the LiveData<PaymentResponse> through
 * mapSummaryCard. It sits alongside the summary address and price streams built from the same
 * response type.
 */
package app.payment.di3;

import androidx.lifecycle.LiveData;

import com.v2.payment.v2.data.PaymentResponse;
import com.v2.payment.v2.data.SummaryCardInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SummaryCardLiveDataFactory implements Factory<LiveData<SummaryCardInfo>> {
    private final PaymentViewModelProvider module;

    private final Provider<LiveData<PaymentResponse>> response;

    public SummaryCardLiveDataFactory(PaymentViewModelProvider module,
                                      Provider<LiveData<PaymentResponse>> response) {
        this.module = module;
        this.response = response;
    }

    public static SummaryCardLiveDataFactory create(PaymentViewModelProvider module,
                                                    Provider<LiveData<PaymentResponse>> response) {
        return new SummaryCardLiveDataFactory(module, response);
    }

    public static LiveData<SummaryCardInfo> provideCard(PaymentViewModelProvider module,
                                                        LiveData<PaymentResponse> response) {
        // A null from mapSummaryCard becomes a NullPointerException, so a stream is always
        // returned.
        return Preconditions.checkNotNullFromProvides(module.mapSummaryCard(response));
    }

    @Override
    public LiveData<SummaryCardInfo> get() {
        // Each call resolves the response provider afresh and builds a new mapping.
        return provideCard(module, response.get());
    }
}
