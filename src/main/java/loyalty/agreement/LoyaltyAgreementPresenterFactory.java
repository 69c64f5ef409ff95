package loyalty.agreement;

import app.NavigationManager;

import app.di.loyalty.SpecialSalesRepository;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import gz.d_2;

import o00.a_2;

/**
 * Builds a LoyaltyAgreementUseCase from SpecialSalesRepository, then injects the InitUseCase and
 * the NavigationManager after construction.
 */
public final class LoyaltyAgreementPresenterFactory implements d_2<LoyaltyAgreementUseCase> {
    private final a_2<InitUseCase> schedulerProvider;

    private final a_2<NavigationManager> mainSchedulerProvider;

    private final a_2<SpecialSalesRepository> useCaseProvider;

    public LoyaltyAgreementPresenterFactory(a_2<SpecialSalesRepository> useCaseProvider, a_2<InitUseCase> schedulerProvider, a_2<NavigationManager> mainSchedulerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    public static LoyaltyAgreementPresenterFactory create(a_2<SpecialSalesRepository> useCaseProvider, a_2<InitUseCase> schedulerProvider, a_2<NavigationManager> mainSchedulerProvider) {
        return new LoyaltyAgreementPresenterFactory(useCaseProvider, schedulerProvider, mainSchedulerProvider);
    }

    /**
     * Only the repository goes to the constructor. An instance made here directly lacks both
     * injected dependencies.
     */
    public static LoyaltyAgreementUseCase newInstance(SpecialSalesRepository useCase) {
        return new LoyaltyAgreementUseCase(useCase);
    }

    @Override
    public LoyaltyAgreementUseCase get() {
        LoyaltyAgreementUseCase instance = newInstance(useCaseProvider.get());
        // The request is injected before the dispatcher, as in the change-amount use case factory.
        // Both injections finish before the instance is returned.
        RequestResponseInjector.injectRequest(instance, schedulerProvider.get());
        RequestResponseInjector.injectDispatcher(instance, mainSchedulerProvider.get());
        return instance;
    }
}
