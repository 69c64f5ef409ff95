/*
 * Supplies a CheckoutReporter by delegating to the held PaymentContractDetailFactory module's
 * createPaymentDetailProvider. get() pulls one PaymentMethodSelector, one PaymentCardViewModel and
 * one PaymentPromotionSelectionRepository from their providers at call time. It passes them, with
 * the module, to the static provide. The constructor and create only store references, so nothing
 * is resolved until get() runs.
 */
package app.bankinfo.factory;

import app.di.state.PaymentCardViewModel;
import app.payment.inject2.PaymentMethodSelector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.checkout2.PaymentPromotionSelectionRepository;

public final class RepositoryFactory implements Factory<CheckoutReporter> {
    /**
     * Held as an instance, not a Provider, so every get() call goes to the same module object.
     */
    private final PaymentContractDetailFactory module;

    private final Provider<PaymentMethodSelector> client;

    private final Provider<PaymentCardViewModel> useCase;

    private final Provider<PaymentPromotionSelectionRepository> mapper;

    public RepositoryFactory(PaymentContractDetailFactory module,
            Provider<PaymentMethodSelector> client, Provider<PaymentCardViewModel> useCase,
            Provider<PaymentPromotionSelectionRepository> mapper) {
        this.module = module;
        this.client = client;
        this.useCase = useCase;
        this.mapper = mapper;
    }

    public static RepositoryFactory create(PaymentContractDetailFactory module,
            Provider<PaymentMethodSelector> client, Provider<PaymentCardViewModel> useCase,
            Provider<PaymentPromotionSelectionRepository> mapper) {
        return new RepositoryFactory(module, client, useCase, mapper);
    }

    /**
     * Static so a caller with ready instances can build the reporter without a factory. The module
     * result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CheckoutReporter provide(PaymentContractDetailFactory module,
            PaymentMethodSelector client, PaymentCardViewModel useCase,
            PaymentPromotionSelectionRepository mapper) {
        return Preconditions.checkNotNullFromProvides(module.createPaymentDetailProvider(client, useCase, mapper));
    }

    @Override
    public CheckoutReporter get() {
        // Providers are resolved in argument order: client, then useCase, then mapper. A null
        // module result throws NullPointerException inside provide instead of reaching the caller.
        return provide(module, client.get(), useCase.get(), mapper.get());
    }
}
