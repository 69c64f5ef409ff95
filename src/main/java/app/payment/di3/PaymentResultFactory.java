/*
 * Combines a PaymentUseCase and a PaymentRequest into a UseCaseController<PaymentParams,
 * PaymentResponse> through createPaymentDataSource. PaymentResponseLiveDataFactory and
 * PaymentStateLiveDataFactory both take this controller type, the first for responses and the
 * second for errors.
 */
package app.payment.di3;

import app.checkout.di2.PaymentParams;
import app.checkout.di2.PaymentRequest;
import app.checkout.di2.PaymentUseCase;
import com.v2.payment.v2.data.PaymentResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class PaymentResultFactory implements Factory<UseCaseController<PaymentParams, PaymentResponse>> {
    private final PaymentViewModelProvider module;

    /**
     * Despite its name, this is typed PaymentUseCase. It is the first argument to
     * createPaymentDataSource.
     */
    private final Provider<PaymentUseCase> request;

    /**
     * This carries the PaymentRequest, the second argument to createPaymentDataSource.
     */
    private final Provider<PaymentRequest> settings;

    public PaymentResultFactory(PaymentViewModelProvider module, Provider<PaymentUseCase> request,
                                Provider<PaymentRequest> settings) {
        this.module = module;
        this.request = request;
        this.settings = settings;
    }

    public static PaymentResultFactory create(PaymentViewModelProvider module,
                                              Provider<PaymentUseCase> request,
                                              Provider<PaymentRequest> settings) {
        return new PaymentResultFactory(module, request, settings);
    }

    public static UseCaseController<PaymentParams, PaymentResponse> providePaymentResult(
            PaymentViewModelProvider module, PaymentUseCase request, PaymentRequest settings) {
        // checkNotNullFromProvides rejects a null controller with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createPaymentDataSource(request, settings));
    }

    @Override
    public UseCaseController<PaymentParams, PaymentResponse> get() {
        // The use case is resolved before the request on every call.
        return providePaymentResult(module, request.get(), settings.get());
    }
}
