/*
 * Maps the post-payment response stream to a LiveData of SummaryAddressInfo. get() requests the
 * response LiveData from its provider and hands it, together with the PaymentSuccessSummaryMapper
 * stored at construction, to resolveAddress. resolveAddress calls getAddressSummary and checks the
 * result for null.
 */
package payment.success.summary;

import androidx.lifecycle.LiveData;

import com.v2.payment.success.data.PostPaymentDataResponse;
import com.v2.payment.v2.data.SummaryAddressInfo;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryAddressFactory implements Factory<LiveData<SummaryAddressInfo>> {
    private final Provider<LiveData<PostPaymentDataResponse>> responseProvider;
    /**
     * This is a direct reference, not a Provider, so every get() uses this one mapper instance.
     */
    private final PaymentSuccessSummaryMapper stateSource;

    public SummaryAddressFactory(PaymentSuccessSummaryMapper stateSourceProvider, Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
        this.stateSource = stateSourceProvider;
        this.responseProvider = responseProvider;
    }

    public static SummaryAddressFactory create(PaymentSuccessSummaryMapper stateSourceProvider, Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
        return new SummaryAddressFactory(stateSourceProvider, responseProvider);
    }

    /**
     * The mapper output is passed through Preconditions.checkNotNullFromProvides, as in the card and price factories. Keep the
     * three consistent.
     */
    public static LiveData<SummaryAddressInfo> resolveAddress(PaymentSuccessSummaryMapper paymentSuccessSummaryMapper, LiveData<PostPaymentDataResponse> liveData) {
        // A null from getAddressSummary throws NullPointerException here rather than being
        // returned.
        return Preconditions.checkNotNullFromProvides(paymentSuccessSummaryMapper.getAddressSummary(liveData));
    }

    @Override
    public LiveData<SummaryAddressInfo> get() {
        return resolveAddress(this.stateSource, this.responseProvider.get());
    }
}
