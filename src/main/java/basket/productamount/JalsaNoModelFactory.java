/*
 * Builds a ChangeAmountUseCase for Dagger from a ChangeAmountRepository, the type
 * JalsaNoStateFactory produces, and a BasketRepository. It then sets an InitUseCase and a
 * NavigationManager on the new object through RequestResponseInjector. All four providers are
 * resolved on every get(), and each call returns a new use case.
 */
package basket.productamount;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import basket3.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JalsaNoModelFactory implements Factory<ChangeAmountUseCase> {
    private final Provider<BasketRepository> repositoryProvider;

    private final Provider<InitUseCase> interactorProvider;

    private final Provider<NavigationManager> schedulerProvider;

    private final Provider<ChangeAmountRepository> stateProvider;

    public JalsaNoModelFactory(Provider<ChangeAmountRepository> stateProvider, Provider<BasketRepository> repositoryProvider, Provider<InitUseCase> interactorProvider, Provider<NavigationManager> schedulerProvider) {
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static JalsaNoModelFactory create(Provider<ChangeAmountRepository> stateProvider, Provider<BasketRepository> repositoryProvider, Provider<InitUseCase> interactorProvider, Provider<NavigationManager> schedulerProvider) {
        return new JalsaNoModelFactory(stateProvider, repositoryProvider, interactorProvider, schedulerProvider);
    }

    /**
     * Only the two repositories are constructor arguments, so a caller using newInstance directly
     * gets a use case without the request and dispatcher injections that get() adds.
     */
    public static ChangeAmountUseCase newInstance(ChangeAmountRepository state, BasketRepository repository) {
        return new ChangeAmountUseCase(state, repository);
    }

    @Override
    public ChangeAmountUseCase get() {
        ChangeAmountUseCase instance = newInstance(stateProvider.get(), repositoryProvider.get());
        // The request injection runs before the dispatcher injection, and both finish before the
        // instance is returned.
        RequestResponseInjector.injectRequest(instance, interactorProvider.get());
        RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
        return instance;
    }
}
