/*
 * Adapts a CreditCardRepository into the CardRepository binding via
 * PaymentModule.provideCardRepository, despite the order summary naming. get() resolves the credit
 * card repository and delegates to the static provideOrderSummary.
 */
package app.payment.inject;

import app.checkout.di.CardRepository;
import app.checkout.di.CreditCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderSummaryFactory implements Factory<CardRepository> {
    private final PaymentModule module;

    /**
     * Supplies the CreditCardRepository that is passed to the module.
     */
    private final Provider<CreditCardRepository> dataProvider;

    public OrderSummaryFactory(PaymentModule module, Provider<CreditCardRepository> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    public static OrderSummaryFactory create(
            PaymentModule module, Provider<CreditCardRepository> dataProvider) {
        return new OrderSummaryFactory(module, dataProvider);
    }

    public static CardRepository provideOrderSummary(
            PaymentModule module, CreditCardRepository creditCardRepository) {
        // Null from the module is rejected with a NullPointerException, so CardRepository
        // consumers never see null.
        return Preconditions.checkNotNullFromProvides(
                module.provideCardRepository(creditCardRepository));
    }

    @Override
    public CardRepository get() {
        return provideOrderSummary(module, dataProvider.get());
    }
}
