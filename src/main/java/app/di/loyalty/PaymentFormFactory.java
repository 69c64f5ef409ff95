package app.di.loyalty;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import gz.d_2;

import o00.a_2;

/**
 * Builds MelsaVikUseCase from a SpecialSalesRepository. It then sets its InitUseCase and
 * NavigationManager through RequestResponseInjector, as CheckoutPresenterFactory does.
 */
public final class PaymentFormFactory implements d_2<MelsaVikUseCase> {

    private final a_2<SpecialSalesRepository> sectionProvider;

    private final a_2<InitUseCase> tokenProvider;

    private final a_2<NavigationManager> configProvider;

    public PaymentFormFactory(a_2<SpecialSalesRepository> sectionProvider, a_2<InitUseCase> tokenProvider, a_2<NavigationManager> configProvider) {
        this.sectionProvider = sectionProvider;
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
    }

    @Override
    public MelsaVikUseCase get() {

        MelsaVikUseCase instance = newInstance(sectionProvider.get());
        // Both assignments come after construction, so the constructor never sees these values.
        RequestResponseInjector.injectRequest(instance, tokenProvider.get());
        RequestResponseInjector.injectDispatcher(instance, configProvider.get());

        return instance;
    }

    public static PaymentFormFactory create(a_2<SpecialSalesRepository> sectionProvider, a_2<InitUseCase> tokenProvider, a_2<NavigationManager> configProvider) {
        return new PaymentFormFactory(sectionProvider, tokenProvider, configProvider);
    }

    public static MelsaVikUseCase newInstance(SpecialSalesRepository section) {
        return new MelsaVikUseCase(section);
    }
}
