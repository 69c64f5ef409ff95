/*
 * Supplies a ContractScreenValidator by building a new one around a SaleContractViewModel read
 * from the held provider. The static helpers build either the factory or the validator without
 * going through get().
 */
package app.payment.screen;

import checkout.payment.SaleContractViewModel;

public final class PaymentSubmitBasketFactory implements dagger.internal.Factory<ContractScreenValidator> {
    private final javax.inject.Provider<SaleContractViewModel> basketProvider;

    public PaymentSubmitBasketFactory(javax.inject.Provider<SaleContractViewModel> provider) {
        this.basketProvider = provider;
    }

    public static PaymentSubmitBasketFactory basketProvider(javax.inject.Provider<SaleContractViewModel> provider) {
        return new PaymentSubmitBasketFactory(provider);
    }

    public static ContractScreenValidator provideInstance(SaleContractViewModel saleContractViewModel) {
        return new ContractScreenValidator(saleContractViewModel);
    }

    @Override
    public ContractScreenValidator get() {
        // Each call constructs a fresh validator; whether the view model behind it is shared
        // depends on how its provider is bound.
        return provideInstance(this.basketProvider.get());
    }
}
