/*
 * Derives a Boolean stream from a LiveData of RestrictionInfo through the held
 * PaymentCardInfoMapper, fetching the restriction stream from its provider on every get() while
 * reusing one mapper object.
 */
package app.payment.cardinfo;

import androidx.lifecycle.LiveData;

import app.checkout.di2.RestrictionInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentLiveDataFactory implements Factory<LiveData<Boolean>> {
    private final PaymentCardInfoMapper handlerProvider;

    /**
     * Unlike the mapper, the source sits behind a Provider, so it is resolved only when get() runs
     * and not when the factory is built.
     */
    private final Provider<LiveData<RestrictionInfo>> sourceProvider;

    public PaymentLiveDataFactory(PaymentCardInfoMapper handlerProvider, Provider<LiveData<RestrictionInfo>> sourceProvider) {
        this.handlerProvider = handlerProvider;
        this.sourceProvider = sourceProvider;
    }

    public static PaymentLiveDataFactory create(PaymentCardInfoMapper handlerProvider, Provider<LiveData<RestrictionInfo>> sourceProvider) {
        return new PaymentLiveDataFactory(handlerProvider, sourceProvider);
    }

    public static LiveData<Boolean> newInstance(PaymentCardInfoMapper handler, LiveData<RestrictionInfo> source) {
        // The restriction flag comes from isRestricted on the restriction info stream. The
        // mapper's result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(handler.isRestricted(source));
    }

    @Override
    public LiveData<Boolean> get() {
        // Each get() calls isRestricted again, and whether two results share a source depends on
        // what the source provider returns.
        return newInstance(handlerProvider, sourceProvider.get());
    }
}
