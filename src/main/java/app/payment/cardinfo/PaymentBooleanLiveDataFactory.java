/*
 * A PaymentCardInfoMapper held directly, not through a Provider, does the mapping, so every get()
 * call runs against that one mapper object while the Boolean source stream is fetched from its
 * provider each time.
 */
package app.payment.cardinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a MutableLiveData of Boolean from a LiveData of Boolean through getThreeDMandatory.
 * PaymentEnabledLiveDataFactory takes a MutableLiveData of Boolean as its source.
 */
public final class PaymentBooleanLiveDataFactory implements Factory<MutableLiveData<Boolean>> {
    private final PaymentCardInfoMapper handlerProvider;

    private final Provider<LiveData<Boolean>> sourceProvider;

    public PaymentBooleanLiveDataFactory(PaymentCardInfoMapper handlerProvider, Provider<LiveData<Boolean>> sourceProvider) {
        this.handlerProvider = handlerProvider;
        this.sourceProvider = sourceProvider;
    }

    public static PaymentBooleanLiveDataFactory create(PaymentCardInfoMapper handlerProvider, Provider<LiveData<Boolean>> sourceProvider) {
        return new PaymentBooleanLiveDataFactory(handlerProvider, sourceProvider);
    }

    public static MutableLiveData<Boolean> newInstance(PaymentCardInfoMapper handler, LiveData<Boolean> source) {
        // checkNotNullFromProvides throws a NullPointerException if getThreeDMandatory returns
        // null, so a missing stream fails at the moment it is provided rather than later in an
        // observer.
        return Preconditions.checkNotNullFromProvides(handler.getThreeDMandatory(source));
    }

    @Override
    public MutableLiveData<Boolean> get() {
        return newInstance(handlerProvider, sourceProvider.get());
    }
}
