package app.payment.screen;

import checkout.payment.SaleContractViewModel;

/**
 * Wraps the SaleContractViewModel in a new ContractScreenValidator on each get(); no instance is
 * kept.
 */
public final class PaymentSubmitBasketFactory implements gz.d_2<ContractScreenValidator> {
    private final o00.a_2<SaleContractViewModel> basketProvider;

    public PaymentSubmitBasketFactory(o00.a_2<SaleContractViewModel> provider) {
        this.basketProvider = provider;
    }

    public static PaymentSubmitBasketFactory basketProvider(o00.a_2<SaleContractViewModel> provider) {
        return new PaymentSubmitBasketFactory(provider);
    }

    public static ContractScreenValidator provideInstance(SaleContractViewModel saleContractViewModel) {
        return new ContractScreenValidator(saleContractViewModel);
    }

    @Override
    public ContractScreenValidator get() {
        return provideInstance(this.basketProvider.get());
    }
}
