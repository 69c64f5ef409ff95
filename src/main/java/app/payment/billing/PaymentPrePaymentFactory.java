/*
 * Builds a TaxNumberHolder for Dagger around the same kind of controller that
 * PaymentCheckoutFactory gives to PrePaymentViewModel, one that maps GetPrePaymentDataRequest to
 * GetPrePaymentDataResponse.
 */
package app.payment.billing;

import com.v2.payment.submit.model.GetPrePaymentDataResponse;

import app.payment.dto.GetPrePaymentDataRequest;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPrePaymentFactory implements Factory<TaxNumberHolder> {
    private final Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> responseProvider;

    public PaymentPrePaymentFactory(Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> responseProvider) {
        this.responseProvider = responseProvider;
    }

    public static PaymentPrePaymentFactory create(Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> responseProvider) {
        return new PaymentPrePaymentFactory(responseProvider);
    }

    public static TaxNumberHolder newInstance(UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> response) {
        return new TaxNumberHolder(response);
    }

    @Override
    public TaxNumberHolder get() {
        // The controller provider is queried on each get(), so whether the holder and the view
        // model share one controller depends on what that provider returns.
        return newInstance(responseProvider.get());
    }
}
