/*
 * Turns the UseCaseController<PaymentParams, PaymentResponse> into a LiveData<PaymentResponse>
 * through mapPaymentOutcome. The six mapping factories here (address, detail, coupon, summary
 * address, card and price) all take that stream type as their input.
 */
package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.checkout.di2.PaymentParams;
import com.v2.payment.v2.data.PaymentResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class PaymentResponseLiveDataFactory implements Factory<LiveData<PaymentResponse>> {
    private final PaymentViewModelProvider module;

    private final Provider<UseCaseController<PaymentParams, PaymentResponse>> result;

    public PaymentResponseLiveDataFactory(PaymentViewModelProvider module,
                                          Provider<UseCaseController<PaymentParams, PaymentResponse>> result) {
        this.module = module;
        this.result = result;
    }

    public static PaymentResponseLiveDataFactory create(PaymentViewModelProvider module,
                                                        Provider<UseCaseController<PaymentParams, PaymentResponse>> result) {
        return new PaymentResponseLiveDataFactory(module, result);
    }

    public static LiveData<PaymentResponse> provideResponse(PaymentViewModelProvider module,
                                                            UseCaseController<PaymentParams, PaymentResponse> result) {
        // A null from mapPaymentOutcome becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.mapPaymentOutcome(result));
    }

    @Override
    public LiveData<PaymentResponse> get() {
        // Resolves the controller provider and maps it on each call. Whether the mapping factories
        // end up observing one shared stream depends on how this binding is scoped, since no
        // instance is kept here.
        return provideResponse(module, result.get());
    }
}
