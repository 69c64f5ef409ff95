package app.di.checkout;

import app.NavigationManager;

import app.basket.AddItemsToBasketUseCase;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import basket3.BasketRepository;

import gz.d_2;

import o00.a_2;

/**
 * Builds an AddBasketProductUseCase per get(). Two dependencies go through the constructor and two
 * are set by field afterwards.
 */
public final class CheckoutPresenterFactory implements d_2<AddBasketProductUseCase> {

    private final a_2<AddItemsToBasketUseCase> repositoryProvider;

    private final a_2<BasketRepository> serviceProvider;

    private final a_2<InitUseCase> configProvider;

    private final a_2<NavigationManager> sessionProvider;

    public CheckoutPresenterFactory(a_2<AddItemsToBasketUseCase> repositoryProvider, a_2<BasketRepository> serviceProvider, a_2<InitUseCase> configProvider, a_2<NavigationManager> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public AddBasketProductUseCase get() {

        // The constructor gets only the basket use case and repository. The InitUseCase and
        // NavigationManager are still unset while it runs.
        AddBasketProductUseCase instance = newInstance(repositoryProvider.get(), serviceProvider.get());
        // Each provider's get() is called once for every instance created.
        RequestResponseInjector.injectRequest(instance, configProvider.get());
        RequestResponseInjector.injectDispatcher(instance, sessionProvider.get());

        return instance;
    }

    public static CheckoutPresenterFactory create(a_2<AddItemsToBasketUseCase> repositoryProvider, a_2<BasketRepository> serviceProvider, a_2<InitUseCase> configProvider, a_2<NavigationManager> sessionProvider) {
        return new CheckoutPresenterFactory(repositoryProvider, serviceProvider, configProvider, sessionProvider);
    }

    public static AddBasketProductUseCase newInstance(AddItemsToBasketUseCase presenter, BasketRepository repository) {
        return new AddBasketProductUseCase(presenter, repository);
    }
}
