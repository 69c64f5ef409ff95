/*
 * Maps the post-payment response stream to a LiveData of SummaryPriceInfo. get() obtains the
 * response LiveData from its provider and hands it, with the stored PaymentSuccessSummaryMapper,
 * to resolvePrice. resolvePrice calls getPriceSummary and rejects null.
 */
package payment.success.summary;

import androidx.lifecycle.LiveData;

import com.v2.payment.success.data.PostPaymentDataResponse;
import com.v2.payment.v2.data.SummaryPriceInfo;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryPriceFactory implements Factory<LiveData<SummaryPriceInfo>> {
    private final Provider<LiveData<PostPaymentDataResponse>> responseProvider;
    /**
     * The mapper is a plain reference, fixed at construction and shared by every get().
     */
    private final PaymentSuccessSummaryMapper stateSource;

    public SummaryPriceFactory(PaymentSuccessSummaryMapper stateSourceProvider, Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
        this.stateSource = stateSourceProvider;
        this.responseProvider = responseProvider;
    }

    public static SummaryPriceFactory create(PaymentSuccessSummaryMapper stateSourceProvider, Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
        return new SummaryPriceFactory(stateSourceProvider, responseProvider);
    }

    /**
     * Same shape as the address and card resolvers: map, then pass through Preconditions.checkNotNullFromProvides.
     */
    public static LiveData<SummaryPriceInfo> resolvePrice(PaymentSuccessSummaryMapper paymentSuccessSummaryMapper, LiveData<PostPaymentDataResponse> liveData) {
        // A null from getPriceSummary becomes a NullPointerException from
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(paymentSuccessSummaryMapper.getPriceSummary(liveData));
    }

    @Override
    public LiveData<SummaryPriceInfo> get() {
        return resolvePrice(this.stateSource, this.responseProvider.get());
    }
}
