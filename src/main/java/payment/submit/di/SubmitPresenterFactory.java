/*
 * Assembles a CompositeCardValidator from a NewCreditCardValidator, a ContractScreenValidator and
 * a MobexCardValidator. get() reads one instance from each provider and hands them to newInstance
 * in that order, which forwards them to the CompositeCardValidator constructor.
 */
package payment.submit.di;

import app.payment.screen.ContractScreenValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<CompositeCardValidator> {
    private final Provider<ContractScreenValidator> gatewayProvider;
    private final Provider<NewCreditCardValidator> routerProvider;
    private final Provider<MobexCardValidator> viewProvider;

    /**
     * The field names do not follow the types. routerProvider holds the NewCreditCardValidator
     * provider, gatewayProvider holds the ContractScreenValidator provider and viewProvider holds
     * the MobexCardValidator provider. create takes the same order.
     */
    public SubmitPresenterFactory(Provider<NewCreditCardValidator> routerProvider, Provider<ContractScreenValidator> gatewayProvider, Provider<MobexCardValidator> viewProvider) {
        this.routerProvider = routerProvider;
        this.gatewayProvider = gatewayProvider;
        this.viewProvider = viewProvider;
    }

    public static SubmitPresenterFactory create(Provider<NewCreditCardValidator> routerProvider, Provider<ContractScreenValidator> gatewayProvider, Provider<MobexCardValidator> viewProvider) {
        return new SubmitPresenterFactory(routerProvider, gatewayProvider, viewProvider);
    }

    public static CompositeCardValidator newInstance(NewCreditCardValidator newCreditCardValidator, ContractScreenValidator contractScreenValidator, MobexCardValidator mobexCardValidator) {
        return new CompositeCardValidator(newCreditCardValidator, contractScreenValidator, mobexCardValidator);
    }

    @Override
    public CompositeCardValidator get() {
        // This order must match newInstance: the new-card validator, then the contract validator,
        // then the Mobex validator.
        return newInstance(this.routerProvider.get(), this.gatewayProvider.get(), this.viewProvider.get());
    }
}
