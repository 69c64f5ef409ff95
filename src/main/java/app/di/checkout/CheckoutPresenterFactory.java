/*
 * Dagger factory that builds a new AddBasketProductUseCase on each get(). It constructs the use
 * case from an AddItemsToBasketUseCase and a BasketRepository, then sets its InitUseCase and
 * NavigationManager through RequestResponseInjector. Each get() calls get() once on all four
 * providers.
 */
package app.di.checkout;

import app.NavigationManager;

import app.basket.AddItemsToBasketUseCase;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import basket3.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPresenterFactory implements Factory<AddBasketProductUseCase> {

    private final Provider<AddItemsToBasketUseCase> repositoryProvider;

    private final Provider<BasketRepository> serviceProvider;

    private final Provider<InitUseCase> configProvider;

    private final Provider<NavigationManager> sessionProvider;

    public CheckoutPresenterFactory(Provider<AddItemsToBasketUseCase> repositoryProvider, Provider<BasketRepository> serviceProvider, Provider<InitUseCase> configProvider, Provider<NavigationManager> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public AddBasketProductUseCase get() {

        // Construction uses only the first two providers; the other two values are applied after
        // the object exists.
        AddBasketProductUseCase instance = newInstance(repositoryProvider.get(), serviceProvider.get());
        RequestResponseInjector.injectRequest(instance, configProvider.get());
        RequestResponseInjector.injectDispatcher(instance, sessionProvider.get());

        return instance;
    }

    public static CheckoutPresenterFactory create(Provider<AddItemsToBasketUseCase> repositoryProvider, Provider<BasketRepository> serviceProvider, Provider<InitUseCase> configProvider, Provider<NavigationManager> sessionProvider) {
        return new CheckoutPresenterFactory(repositoryProvider, serviceProvider, configProvider, sessionProvider);
    }

    /**
     * Builds the bare use case with no request or dispatcher injected; only get() adds those, so
     * direct callers must run both inject calls themselves.
     */
    public static AddBasketProductUseCase newInstance(AddItemsToBasketUseCase presenter, BasketRepository repository) {
        return new AddBasketProductUseCase(presenter, repository);
    }
}
