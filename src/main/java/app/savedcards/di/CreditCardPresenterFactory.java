/*
 * Produces a CardDetailsSubmitter by delegating to a CardDetailsFactory held directly. It supplies
 * a use case controller for init-credit-card requests and a CardReporter, both fetched from
 * providers on each get. The module object is fixed at construction, while the other two inputs
 * are resolved per call.
 */
package app.savedcards.di;

import app.profile.cards.CardReporter;
import savedcards.InitCreditCardRequest;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardPresenterFactory implements Factory<CardDetailsSubmitter> {
    /**
     * Held as an instance, not a provider, so every get uses the same CardDetailsFactory.
     */
    private final CardDetailsFactory module;
    private final Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> resultProvider;
    private final Provider<CardReporter> repositoryProvider;

    public CreditCardPresenterFactory(CardDetailsFactory cardDetailsFactory, Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> provider, Provider<CardReporter> provider2) {
        this.module = cardDetailsFactory;
        this.resultProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static CreditCardPresenterFactory create(CardDetailsFactory cardDetailsFactory, Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> provider, Provider<CardReporter> provider2) {
        return new CreditCardPresenterFactory(cardDetailsFactory, provider, provider2);
    }

    public static CardDetailsSubmitter provideInstance(CardDetailsFactory cardDetailsFactory, UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult> clsCreditCardSaveUseCase, CardReporter creditCardAnalyticsHelper) {
        // A null from createCardDetailsHandler is turned into a NullPointerException, so consumers
        // never receive a null submitter.
        return Preconditions.checkNotNullFromProvides(cardDetailsFactory.createCardDetailsHandler(clsCreditCardSaveUseCase, creditCardAnalyticsHelper));
    }

    @Override
    public CardDetailsSubmitter get() {
        return provideInstance(this.module, this.resultProvider.get(), this.repositoryProvider.get());
    }
}
