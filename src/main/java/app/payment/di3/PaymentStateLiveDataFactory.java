/*
 * Builds the LiveData<PaymentResponseError> from three inputs passed to
 * createPaymentStateLiveData: the payment UseCaseController, a PaymentRequestHistory and the
 * PaymentRequest. CombinedBooleanLiveDataFactory takes this error stream type, and the controller
 * type is the one PaymentResultFactory produces.
 */
package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.checkout.di2.PaymentParams;
import app.checkout.di2.PaymentRequest;
import app.checkout.di2.PaymentResponseError;
import app.payment.inject2.PaymentRequestHistory;
import com.v2.payment.v2.data.PaymentResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class PaymentStateLiveDataFactory implements Factory<LiveData<PaymentResponseError>> {
    private final PaymentViewModelProvider module;

    /**
     * This is the same controller type PaymentResponseLiveDataFactory maps into responses. Here it
     * is the source for the error stream.
     */
    private final Provider<UseCaseController<PaymentParams, PaymentResponse>> paymentResult;

    /**
     * Despite its name, this holds a PaymentRequestHistory and is passed second.
     */
    private final Provider<PaymentRequestHistory> router;

    /**
     * This holds the PaymentRequest, the same type PaymentResultFactory takes. It is the last
     * argument.
     */
    private final Provider<PaymentRequest> settings;

    public PaymentStateLiveDataFactory(PaymentViewModelProvider module,
                                       Provider<UseCaseController<PaymentParams, PaymentResponse>> paymentResult,
                                       Provider<PaymentRequestHistory> router,
                                       Provider<PaymentRequest> settings) {
        this.module = module;
        this.paymentResult = paymentResult;
        this.router = router;
        this.settings = settings;
    }

    public static PaymentStateLiveDataFactory create(PaymentViewModelProvider module,
                                                     Provider<UseCaseController<PaymentParams, PaymentResponse>> paymentResult,
                                                     Provider<PaymentRequestHistory> router,
                                                     Provider<PaymentRequest> settings) {
        return new PaymentStateLiveDataFactory(module, paymentResult, router, settings);
    }

    public static LiveData<PaymentResponseError> provideState(PaymentViewModelProvider module,
                                                              UseCaseController<PaymentParams, PaymentResponse> paymentResult,
                                                              PaymentRequestHistory router,
                                                              PaymentRequest settings) {
        // If createPaymentStateLiveData returns null, checkNotNullFromProvides throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createPaymentStateLiveData(paymentResult, router, settings));
    }

    @Override
    public LiveData<PaymentResponseError> get() {
        // Resolves paymentResult, router and settings in that order on every call. Nothing is
        // cached.
        return provideState(module, paymentResult.get(), router.get(), settings.get());
    }
}
