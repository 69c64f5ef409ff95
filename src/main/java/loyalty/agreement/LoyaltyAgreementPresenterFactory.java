/*
 * Builds a LoyaltyAgreementUseCase for Dagger around a SpecialSalesRepository, then sets an
 * InitUseCase and a NavigationManager on it through RequestResponseInjector, the same two-step
 * wiring JalsaNoModelFactory uses for ChangeAmountUseCase. Every get() resolves all three
 * providers and returns a new use case.
 */
package loyalty.agreement;

import app.NavigationManager;

import app.di.loyalty.SpecialSalesRepository;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyAgreementPresenterFactory implements Factory<LoyaltyAgreementUseCase> {
    private final Provider<InitUseCase> schedulerProvider;

    private final Provider<NavigationManager> mainSchedulerProvider;

    private final Provider<SpecialSalesRepository> useCaseProvider;

    public LoyaltyAgreementPresenterFactory(Provider<SpecialSalesRepository> useCaseProvider, Provider<InitUseCase> schedulerProvider, Provider<NavigationManager> mainSchedulerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    public static LoyaltyAgreementPresenterFactory create(Provider<SpecialSalesRepository> useCaseProvider, Provider<InitUseCase> schedulerProvider, Provider<NavigationManager> mainSchedulerProvider) {
        return new LoyaltyAgreementPresenterFactory(useCaseProvider, schedulerProvider, mainSchedulerProvider);
    }

    /**
     * Only the repository is a constructor argument, so direct callers of newInstance receive an
     * object without the request and dispatcher injections that get() performs.
     */
    public static LoyaltyAgreementUseCase newInstance(SpecialSalesRepository useCase) {
        return new LoyaltyAgreementUseCase(useCase);
    }

    @Override
    public LoyaltyAgreementUseCase get() {
        LoyaltyAgreementUseCase instance = newInstance(useCaseProvider.get());
        // The request injection comes first and the dispatcher second, and both finish before the
        // instance is returned.
        RequestResponseInjector.injectRequest(instance, schedulerProvider.get());
        RequestResponseInjector.injectDispatcher(instance, mainSchedulerProvider.get());
        return instance;
    }
}
