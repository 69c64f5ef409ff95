/*
 * Assembles the credit card PaymentContinueHandler from a BillingInfoCoordinator, a
 * PaymentInitializer and a CompositeCardValidator via
 * CreditCardPaymentModule.providePaymentContinueHandler. OtherPaymentRequestHandlerFactory binds
 * the same type for the other payment flow, using a ContractScreenValidator instead. get()
 * resolves the three dependencies and calls the static provideRequestHandler.
 */
package app.payment.inject;

import app.payment.billing.BillingInfoCoordinator;
import app.payment.prepayment.PaymentInitializer;
import app.payment.screen.PaymentContinueHandler;
import payment.submit.di.CompositeCardValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentRequestHandlerFactory
        implements Factory<PaymentContinueHandler> {
    /**
     * CreditCardPaymentModule instance whose providePaymentContinueHandler builds the result.
     */
    private final CreditCardPaymentModule component;

    /**
     * Supplies the BillingInfoCoordinator.
     */
    private final Provider<BillingInfoCoordinator> dataProvider;

    /**
     * Supplies the PaymentInitializer.
     */
    private final Provider<PaymentInitializer> gatewayProvider;

    /**
     * Supplies the CompositeCardValidator, the dependency specific to the credit card flow.
     */
    private final Provider<CompositeCardValidator> validatorProvider;

    public PaymentRequestHandlerFactory(
            CreditCardPaymentModule component,
            Provider<BillingInfoCoordinator> dataProvider,
            Provider<PaymentInitializer> gatewayProvider,
            Provider<CompositeCardValidator> validatorProvider) {
        this.component = component;
        this.dataProvider = dataProvider;
        this.gatewayProvider = gatewayProvider;
        this.validatorProvider = validatorProvider;
    }

    public static PaymentRequestHandlerFactory create(
            CreditCardPaymentModule component,
            Provider<BillingInfoCoordinator> dataProvider,
            Provider<PaymentInitializer> gatewayProvider,
            Provider<CompositeCardValidator> validatorProvider) {
        return new PaymentRequestHandlerFactory(
                 component, dataProvider, gatewayProvider, validatorProvider);
    }

    public static PaymentContinueHandler provideRequestHandler(
            CreditCardPaymentModule component,
            BillingInfoCoordinator billingInfoCoordinator,
            PaymentInitializer paymentInitializer,
            CompositeCardValidator compositeCardValidator) {
        // The order is coordinator, initializer, validator, matching the module method; a null
        // handler throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                component.providePaymentContinueHandler(billingInfoCoordinator, paymentInitializer, compositeCardValidator));
    }

    @Override
    public PaymentContinueHandler get() {
        // Java evaluates these get() calls left to right, so the coordinator is resolved first;
        // nothing is cached between calls.
        return provideRequestHandler(
                component,
                dataProvider.get(),
                gatewayProvider.get(),
                validatorProvider.get());
    }
}
