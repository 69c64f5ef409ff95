/*
 * Derives one LiveData<Boolean> from a Boolean stream and the payment-error stream. The error
 * input has the type PaymentStateLiveDataFactory produces, so this flag follows both the loading
 * state and the payment errors.
 */
package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.checkout.di2.PaymentResponseError;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Merges a LiveData<Boolean> with the LiveData<PaymentResponseError> through
 * combineLoadingAndError. The field enabled fills the loading argument. This Boolean input is a
 * LiveData, not the MutableLiveData<Boolean> the other factories here pass around.
 */
public final class CombinedBooleanLiveDataFactory implements Factory<LiveData<Boolean>> {
    private final PaymentViewModelProvider module;

    private final Provider<LiveData<Boolean>> enabled;

    /**
     * Holds the error stream, passed as the second argument of combineLoadingAndError.
     */
    private final Provider<LiveData<PaymentResponseError>> state;

    public CombinedBooleanLiveDataFactory(PaymentViewModelProvider module,
                                          Provider<LiveData<Boolean>> enabled,
                                          Provider<LiveData<PaymentResponseError>> state) {
        this.module = module;
        this.enabled = enabled;
        this.state = state;
    }

    public static CombinedBooleanLiveDataFactory create(PaymentViewModelProvider module,
                                                        Provider<LiveData<Boolean>> enabled,
                                                        Provider<LiveData<PaymentResponseError>> state) {
        return new CombinedBooleanLiveDataFactory(module, enabled, state);
    }

    public static LiveData<Boolean> provideCombined(PaymentViewModelProvider module,
                                                    LiveData<Boolean> enabled,
                                                    LiveData<PaymentResponseError> state) {
        // If combineLoadingAndError returns null, checkNotNullFromProvides throws a
        // NullPointerException, so every result is a live stream.
        return Preconditions.checkNotNullFromProvides(module.combineLoadingAndError(enabled, state));
    }

    @Override
    public LiveData<Boolean> get() {
        // Java evaluates the arguments left to right, so enabled is resolved before state on each
        // call. Nothing is kept between calls.
        return provideCombined(module, enabled.get(), state.get());
    }
}
