package app.savedcards;

import savedcards2.CreditCardListDataSource;

import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Supplies the UseCaseController that lists saved credit cards, taking a Unit and giving a
 * GetCreditCardsResponse.
 */
public final class GetCreditCardsUseCaseProvider implements
        Factory<UseCaseController<Unit, GetCreditCardsResponse>> {

    /**
     * Held directly rather than behind a Provider, so every get() uses this same factory object.
     */
    private final CreditCardUseCaseFactory gatewayProvider;
    private final Provider<CreditCardListDataSource> requestProvider;

    public GetCreditCardsUseCaseProvider(
            CreditCardUseCaseFactory gatewayProvider,
            Provider<CreditCardListDataSource> requestProvider
    ) {
        this.gatewayProvider = gatewayProvider;
        this.requestProvider = requestProvider;
    }

    public static GetCreditCardsUseCaseProvider create(
            CreditCardUseCaseFactory gatewayProvider,
            Provider<CreditCardListDataSource> requestProvider) {
        return new GetCreditCardsUseCaseProvider(gatewayProvider, requestProvider);
    }

    public static UseCaseController<Unit, GetCreditCardsResponse> newInstance(
            CreditCardUseCaseFactory gateway, CreditCardListDataSource request) {
        // The controller comes from the factory's getCreditCards and goes through Preconditions.checkNotNullFromProvides before it
        // is returned.
        return Preconditions.checkNotNullFromProvides(gateway.getCreditCards(request));
    }

    @Override
    public UseCaseController<Unit, GetCreditCardsResponse> get() {
        // Only the CreditCardListDataSource is fetched anew on each call.
        return newInstance(gatewayProvider, requestProvider.get());
    }
}
