/*
 * Dagger factory for the UseCaseController that takes an InitCreditCardRequest and yields a
 * ClsResponseBaseWithResult. It pairs one fixed CardUseCaseFactory with a provider of
 * InitCreditCardUseCase. Each get() fetches a use case and lets the factory's initCard wrap it,
 * and the static newInstance does the same for callers that already hold both values.
 */
package app.savedcards;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import savedcards.InitCreditCardRequest;
import savedcards.InitCreditCardUseCase;

public final class AddCardUseCaseProvider implements
        Factory<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> {

    /**
     * Held directly rather than behind a Provider, so every get() uses this same factory object.
     */
    private final CardUseCaseFactory gatewayProvider;
    /**
     * Unlike the factory field, this is asked again on every get().
     */
    private final Provider<InitCreditCardUseCase> requestProvider;

    public AddCardUseCaseProvider(
            CardUseCaseFactory gatewayProvider,
            Provider<InitCreditCardUseCase> requestProvider
    ) {
        this.gatewayProvider = gatewayProvider;
        this.requestProvider = requestProvider;
    }

    /**
     * Same as the constructor; nothing is validated.
     */
    public static AddCardUseCaseProvider create(
            CardUseCaseFactory gatewayProvider,
            Provider<InitCreditCardUseCase> requestProvider) {
        return new AddCardUseCaseProvider(gatewayProvider, requestProvider);
    }

    public static UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult> newInstance(
            CardUseCaseFactory gateway, InitCreditCardUseCase request) {
        // The controller comes from the factory's initCard and goes through Preconditions.checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(gateway.initCard(request));
    }

    /**
     * A null from initCard makes checkNotNullFromProvides throw NullPointerException, so this
     * never returns null.
     */
    @Override
    public UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult> get() {
        return newInstance(gatewayProvider, requestProvider.get());
    }
}
