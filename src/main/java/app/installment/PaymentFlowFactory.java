/*
 * Builds a CardInstallmentViewModel from six dependencies, one of which is a
 * CardSelectionViewModel, the type CheckoutDataFactory produces. Every get() asks each provider
 * for a value and passes the results straight to the constructor in field order. Nothing is
 * attached afterwards and nothing is cached, so each call yields a new view model.
 */
package app.installment;

import app.checkout.di.CreditCardRepository;

import app.factory.order.ThreeDSecureViewModel;

import app.installment3.InstallmentCellFactory;
import app.installment3.InstallmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFlowFactory implements Factory<CardInstallmentViewModel> {
    private final Provider<ThreeDSecureViewModel> threeDSecureViewModelProvider;
    private final Provider<InstallmentRepository> installmentRepositoryProvider;
    /**
     * Whether the CardSelectionViewModel given here is shared with other objects or new on each
     * call depends on how this provider is bound, not on this factory.
     */
    private final Provider<CardSelectionViewModel> cardSelectionViewModelProvider;
    private final Provider<CreditCardRepository> creditCardRepositoryProvider;
    private final Provider<CardItemBuilder> cardItemBuilderProvider;
    private final Provider<InstallmentCellFactory> installmentCellFactoryProvider;

    public PaymentFlowFactory(Provider<ThreeDSecureViewModel> threeDSecureViewModelProvider, Provider<InstallmentRepository> installmentRepositoryProvider, Provider<CardSelectionViewModel> cardSelectionViewModelProvider, Provider<CreditCardRepository> creditCardRepositoryProvider, Provider<CardItemBuilder> cardItemBuilderProvider, Provider<InstallmentCellFactory> installmentCellFactoryProvider) {
        super();
        this.threeDSecureViewModelProvider = threeDSecureViewModelProvider;
        this.installmentRepositoryProvider = installmentRepositoryProvider;
        this.cardSelectionViewModelProvider = cardSelectionViewModelProvider;
        this.creditCardRepositoryProvider = creditCardRepositoryProvider;
        this.cardItemBuilderProvider = cardItemBuilderProvider;
        this.installmentCellFactoryProvider = installmentCellFactoryProvider;
    }

    /**
     * Wraps the providers without calling them; values are fetched only when get() runs.
     */
    public static PaymentFlowFactory create(Provider<ThreeDSecureViewModel> threeDSecureViewModelProvider, Provider<InstallmentRepository> installmentRepositoryProvider, Provider<CardSelectionViewModel> cardSelectionViewModelProvider, Provider<CreditCardRepository> creditCardRepositoryProvider, Provider<CardItemBuilder> cardItemBuilderProvider, Provider<InstallmentCellFactory> installmentCellFactoryProvider) {
        return new PaymentFlowFactory(threeDSecureViewModelProvider, installmentRepositoryProvider, cardSelectionViewModelProvider, creditCardRepositoryProvider, cardItemBuilderProvider, installmentCellFactoryProvider);
    }

    /**
     * Builds the view model directly from ready values and skips the providers; the arguments must
     * follow the constructor's parameter order.
     */
    public static CardInstallmentViewModel provide(ThreeDSecureViewModel threeDSecureViewModel, InstallmentRepository installmentRepository, CardSelectionViewModel cardSelectionViewModel, CreditCardRepository creditCardRepository, CardItemBuilder cardItemBuilder, InstallmentCellFactory installmentCellFactory) {
        return new CardInstallmentViewModel(threeDSecureViewModel, installmentRepository, cardSelectionViewModel, creditCardRepository, cardItemBuilder, installmentCellFactory);
    }

    @Override
    public CardInstallmentViewModel get() {
        // Each call queries all six providers, in argument order, before the constructor runs.
        return PaymentFlowFactory.provide(this.threeDSecureViewModelProvider.get(), this.installmentRepositoryProvider.get(), this.cardSelectionViewModelProvider.get(), this.creditCardRepositoryProvider.get(), this.cardItemBuilderProvider.get(), this.installmentCellFactoryProvider.get());
    }
}
