/*
 * Assembles the other payment PaymentContinueHandler from a BillingInfoCoordinator, a
 * PaymentInitializer and a ContractScreenValidator via
 * OtherPaymentModule.providePaymentContinueHandler. It is the counterpart of
 * PaymentRequestHandlerFactory, whose credit card variant takes a CompositeCardValidator in the
 * third slot instead. get() resolves all three dependencies and calls the static
 * provideOtherRequestHandler, which null-checks the result.
 */
package app.payment.inject;

import app.payment.billing.BillingInfoCoordinator;
import app.payment.prepayment.PaymentInitializer;
import app.payment.screen.ContractScreenValidator;
import app.payment.screen.PaymentContinueHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtherPaymentRequestHandlerFactory
        implements Factory<PaymentContinueHandler> {
    private final OtherPaymentModule module;

    /**
     * Supplies the BillingInfoCoordinator despite the field name.
     */
    private final Provider<BillingInfoCoordinator> dataProvider;

    /**
     * Supplies the PaymentInitializer.
     */
    private final Provider<PaymentInitializer> gatewayProvider;

    /**
     * Supplies the ContractScreenValidator, the only dependency that differs from the credit card
     * handler.
     */
    private final Provider<ContractScreenValidator> validatorProvider;

    public OtherPaymentRequestHandlerFactory(
            OtherPaymentModule module,
            Provider<BillingInfoCoordinator> dataProvider,
            Provider<PaymentInitializer> gatewayProvider,
            Provider<ContractScreenValidator> validatorProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.gatewayProvider = gatewayProvider;
        this.validatorProvider = validatorProvider;
    }

    public static OtherPaymentRequestHandlerFactory create(
            OtherPaymentModule module,
            Provider<BillingInfoCoordinator> dataProvider,
            Provider<PaymentInitializer> gatewayProvider,
            Provider<ContractScreenValidator> validatorProvider) {
        return new OtherPaymentRequestHandlerFactory(
                 module, dataProvider, gatewayProvider, validatorProvider);
    }

    public static PaymentContinueHandler provideOtherRequestHandler(
            OtherPaymentModule module,
            BillingInfoCoordinator billingInfoCoordinator,
            PaymentInitializer paymentInitializer,
            ContractScreenValidator contractScreenValidator) {
        // Arguments go in the order coordinator, initializer, validator; a null handler throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.providePaymentContinueHandler(billingInfoCoordinator, paymentInitializer, contractScreenValidator));
    }

    @Override
    public PaymentContinueHandler get() {
        // The three Providers are asked left to right, each on every call.
        return provideOtherRequestHandler(
                module,
                dataProvider.get(),
                gatewayProvider.get(),
                validatorProvider.get());
    }
}
