/*
 * Each get() reads all three providers and returns a new MelsaVikUseCase. The
 * SpecialSalesRepository goes into the constructor, while the other two values are set afterwards.
 * The instance is therefore incomplete until both inject calls have run.
 */
package app.di.loyalty;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MelsaVikUseCase from a SpecialSalesRepository. It then sets its InitUseCase and
 * NavigationManager through RequestResponseInjector, as CheckoutPresenterFactory does.
 */
public final class PaymentFormFactory implements Factory<MelsaVikUseCase> {

    private final Provider<SpecialSalesRepository> sectionProvider;

    /**
     * Supplies the InitUseCase that get() passes to injectRequest.
     */
    private final Provider<InitUseCase> tokenProvider;

    /**
     * Supplies the NavigationManager that get() passes to injectDispatcher.
     */
    private final Provider<NavigationManager> configProvider;

    public PaymentFormFactory(Provider<SpecialSalesRepository> sectionProvider, Provider<InitUseCase> tokenProvider, Provider<NavigationManager> configProvider) {
        this.sectionProvider = sectionProvider;
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
    }

    @Override
    public MelsaVikUseCase get() {

        MelsaVikUseCase instance = newInstance(sectionProvider.get());
        RequestResponseInjector.injectRequest(instance, tokenProvider.get());
        RequestResponseInjector.injectDispatcher(instance, configProvider.get());

        return instance;
    }

    public static PaymentFormFactory create(Provider<SpecialSalesRepository> sectionProvider, Provider<InitUseCase> tokenProvider, Provider<NavigationManager> configProvider) {
        return new PaymentFormFactory(sectionProvider, tokenProvider, configProvider);
    }

    /**
     * Returns a use case holding only its repository; a direct caller must also make both
     * RequestResponseInjector calls, as get() does.
     */
    public static MelsaVikUseCase newInstance(SpecialSalesRepository section) {
        return new MelsaVikUseCase(section);
    }
}
