/*
 * Combines a PrePaymentDataUseCase with a PaymentHandler.PaymentMethod2 into a UseCaseController
 * typed on GetPrePaymentDataRequest and GetPrePaymentDataResponse, through
 * PaymentModule.providePrePaymentDataUseCaseController. That controller is the input
 * PaymentSubmitPresenterFactory needs. get() resolves both dependencies and calls the static
 * providePrePaymentData.
 */
package app.payment.inject;

import app.payment.di2.PrePaymentDataUseCase;
import app.payment.dto.GetPrePaymentDataRequest;
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2;
import com.v2.payment.submit.model.GetPrePaymentDataResponse;
import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrePaymentDataResponseFactory implements Factory<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> {
    private final PaymentModule module;

    /**
     * Supplies the PrePaymentDataUseCase.
     */
    private final Provider<PrePaymentDataUseCase> detailsProvider;

    /**
     * Supplies the PaymentMethod2 that is passed along with the use case.
     */
    private final Provider<PaymentMethod2> sessionProvider;

    public PrePaymentDataResponseFactory(
            PaymentModule module,
            Provider<PrePaymentDataUseCase> detailsProvider,
            Provider<PaymentMethod2> sessionProvider) {
        this.module = module;
        this.detailsProvider = detailsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static PrePaymentDataResponseFactory create(
            PaymentModule module,
            Provider<PrePaymentDataUseCase> detailsProvider,
            Provider<PaymentMethod2> sessionProvider) {
        return new PrePaymentDataResponseFactory(
                 module, detailsProvider, sessionProvider);
    }

    public static UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> providePrePaymentData(
            PaymentModule module,
            PrePaymentDataUseCase prePaymentDataUseCase,
            PaymentMethod2 paymentMethod) {
        // The use case goes first and the payment method second, as the module method expects; a
        // null controller throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.providePrePaymentDataUseCaseController(prePaymentDataUseCase, paymentMethod));
    }

    @Override
    public UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> get() {
        // The use case is resolved before the payment method; each call fetches both again.
        return providePrePaymentData(
                module,
                 detailsProvider.get(),
                sessionProvider.get());
    }
}
