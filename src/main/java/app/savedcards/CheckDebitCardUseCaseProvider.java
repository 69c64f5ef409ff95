/*
 * Dagger factory for the UseCaseController from CheckDebitCardUseCaseParams to
 * CheckDebitCardUseCaseResponse. A single CardUseCaseFactory, fixed at construction, turns each
 * CheckDebitCardUseCase that get() pulls from the provider into that controller through
 * checkDebitCard. newInstance exposes the same step for callers that already have both values.
 */
package app.savedcards;

import com.v2.ui.profile.savedcards.data.add.CheckDebitCardUseCaseResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import savedcards.CheckDebitCardUseCase;
import savedcards.CheckDebitCardUseCaseParams;

public final class CheckDebitCardUseCaseProvider implements
        Factory<UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>> {

    /**
     * Held directly rather than behind a Provider, so every get() uses this same factory object.
     */
    private final CardUseCaseFactory gatewayProvider;
    /**
     * Queried anew on every get(), while the factory field stays fixed.
     */
    private final Provider<CheckDebitCardUseCase> requestProvider;

    public CheckDebitCardUseCaseProvider(
            CardUseCaseFactory gatewayProvider,
            Provider<CheckDebitCardUseCase> requestProvider
    ) {
        this.gatewayProvider = gatewayProvider;
        this.requestProvider = requestProvider;
    }

    /**
     * Plain static counterpart of the constructor; both arguments are stored unchecked.
     */
    public static CheckDebitCardUseCaseProvider create(
            
            CardUseCaseFactory gatewayProvider,
            Provider<CheckDebitCardUseCase> requestProvider) {
        return new CheckDebitCardUseCaseProvider(gatewayProvider, requestProvider);
    }

    public static UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse> newInstance(
            CardUseCaseFactory gateway, CheckDebitCardUseCase request) {
        // The controller comes from the factory's checkDebitCard, and the result goes through
        // Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(gateway.checkDebitCard(request));
    }

    /**
     * Because of checkNotNullFromProvides, a null from checkDebitCard ends in NullPointerException
     * here rather than in a null return.
     */
    @Override
    public UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse> get() {
        return newInstance(gatewayProvider, requestProvider.get());
    }
}
