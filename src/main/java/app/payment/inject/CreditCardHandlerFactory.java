/*
 * Builds the credit card ReturnFieldsProvider by passing a PaymentSubmitStepProvider to
 * CreditCardPaymentModule.provideReturnFieldsProvider. get() obtains that dependency and hands it
 * to the static provideCreditCardHandler.
 */
package app.payment.inject;

import app.di.order.ReturnFieldsProvider;
import payment.submit.di.PaymentSubmitStepProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreditCardHandlerFactory implements Factory<ReturnFieldsProvider> {
    private final CreditCardPaymentModule component;

    /**
     * Supplies the PaymentSubmitStepProvider despite its field name; it is read once per get().
     */
    private final Provider<PaymentSubmitStepProvider> requestProvider;

    public CreditCardHandlerFactory(
            CreditCardPaymentModule component,
            Provider<PaymentSubmitStepProvider> requestProvider) {
        this.component = component;
        this.requestProvider = requestProvider;
    }

    public static CreditCardHandlerFactory create(
            CreditCardPaymentModule component,
            Provider<PaymentSubmitStepProvider> requestProvider) {
        return new CreditCardHandlerFactory(component, requestProvider);
    }

    public static ReturnFieldsProvider provideCreditCardHandler(
            CreditCardPaymentModule component, PaymentSubmitStepProvider paymentSubmitStepProvider) {
        // A null ReturnFieldsProvider from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                component.provideReturnFieldsProvider(paymentSubmitStepProvider));
    }

    @Override
    public ReturnFieldsProvider get() {
        // The dependency is resolved first, then the module is called.
        return provideCreditCardHandler(component, requestProvider.get());
    }
}
