/*
 * Dagger factory for the UseCaseController that maps a DeleteCreditCardRequest to a
 * DeleteCreditCardUseCaseResponse. It keeps one CreditCardUseCaseFactory for its whole life, along
 * with a provider of DeleteCreditCardUseCase. get() takes a use case from the provider and lets
 * the factory's deleteCreditCard wrap it, while newInstance offers that step to callers that
 * already hold both.
 */
package app.savedcards;

import com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardUseCaseResponse;

import app.factory.order2.DeleteCreditCardRequest;
import app.factory.order2.DeleteCreditCardUseCase;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteCreditCardUseCaseProvider implements
        Factory<UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>> {

    /**
     * Held directly rather than behind a Provider, so every get() uses this same factory object.
     */
    private final CreditCardUseCaseFactory gatewayProvider;
    /**
     * The only dependency fetched again on each call; the factory field is reused.
     */
    private final Provider<DeleteCreditCardUseCase> requestProvider;

    public DeleteCreditCardUseCaseProvider(
            CreditCardUseCaseFactory gatewayProvider,
            Provider<DeleteCreditCardUseCase> requestProvider
    ) {
        this.gatewayProvider = gatewayProvider;
        this.requestProvider = requestProvider;
    }

    /**
     * Static form of the constructor with no added checks.
     */
    public static DeleteCreditCardUseCaseProvider create(
            CreditCardUseCaseFactory gatewayProvider,
            Provider<DeleteCreditCardUseCase> requestProvider) {
        return new DeleteCreditCardUseCaseProvider(gatewayProvider, requestProvider);
    }

    public static UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse> newInstance(
            CreditCardUseCaseFactory gateway, DeleteCreditCardUseCase request) {
        // The controller comes from the factory's deleteCreditCard and goes through Preconditions.checkNotNullFromProvides before
        // it is returned.
        return Preconditions.checkNotNullFromProvides(gateway.deleteCreditCard(request));
    }

    /**
     * A null from deleteCreditCard is not returned: checkNotNullFromProvides turns it into a
     * NullPointerException.
     */
    @Override
    public UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse> get() {
        return newInstance(gatewayProvider, requestProvider.get());
    }
}
