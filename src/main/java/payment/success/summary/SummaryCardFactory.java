/*
 * Turns the post-payment response stream into a LiveData of SummaryCardInfo. get() fetches the
 * response LiveData from its provider and passes it, with the stored PaymentSuccessSummaryMapper,
 * to resolveCard. resolveCard calls getCardSummary and rejects a null result.
 */
package payment.success.summary;

import androidx.lifecycle.LiveData;

import com.v2.payment.success.data.PostPaymentDataResponse;
import com.v2.payment.v2.data.SummaryCardInfo;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryCardFactory implements Factory<LiveData<SummaryCardInfo>> {
    private final Provider<LiveData<PostPaymentDataResponse>> responseProvider;
    /**
     * The mapper is held directly rather than through a Provider, so each get() reuses the mapper
     * supplied to the constructor.
     */
    private final PaymentSuccessSummaryMapper stateSource;

    public SummaryCardFactory(PaymentSuccessSummaryMapper stateSourceProvider, Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
        this.stateSource = stateSourceProvider;
        this.responseProvider = responseProvider;
    }

    public static SummaryCardFactory create(PaymentSuccessSummaryMapper stateSourceProvider, Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
        return new SummaryCardFactory(stateSourceProvider, responseProvider);
    }

    /**
     * Same shape as resolveAddress and resolvePrice: map, then pass through Preconditions.checkNotNullFromProvides.
     */
    public static LiveData<SummaryCardInfo> resolveCard(PaymentSuccessSummaryMapper paymentSuccessSummaryMapper, LiveData<PostPaymentDataResponse> liveData) {
        // checkNotNullFromProvides throws NullPointerException if getCardSummary returns null.
        return Preconditions.checkNotNullFromProvides(paymentSuccessSummaryMapper.getCardSummary(liveData));
    }

    @Override
    public LiveData<SummaryCardInfo> get() {
        return resolveCard(this.stateSource, this.responseProvider.get());
    }
}
