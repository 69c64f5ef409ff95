/*
 * Dagger factory that builds GuestBasketSelectItemsUseCase in two stages. First the constructor
 * receives the BasketApi; then RequestResponseInjector injects an InitUseCase and a
 * NavigationManager as members. get resolves all three providers on each call and returns the
 * finished object.
 */
package guestaddress;

import app.NavigationManager;

import basket3.BasketApi;

import dagger.internal.Factory;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import javax.inject.Provider;

public final class ComponentFactory implements Factory<GuestBasketSelectItemsUseCase> {
    private final Provider<NavigationManager> navigator;
    private final Provider<BasketApi> service;
    private final Provider<InitUseCase> tracker;

    public ComponentFactory(Provider<BasketApi> basketApiProvider, Provider<InitUseCase> initUseCaseProvider, Provider<NavigationManager> navigationManagerProvider) {
        this.service = basketApiProvider;
        this.tracker = initUseCaseProvider;
        this.navigator = navigationManagerProvider;
    }

    public static ComponentFactory create(Provider<BasketApi> basketApiProvider, Provider<InitUseCase> initUseCaseProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new ComponentFactory(basketApiProvider, initUseCaseProvider, navigationManagerProvider);
    }

    /**
     * Runs only the constructor step. The result has not had its request or dispatcher injected,
     * so a direct caller must do that itself.
     */
    public static GuestBasketSelectItemsUseCase provideComponent(BasketApi basketApi) {
        return new GuestBasketSelectItemsUseCase(basketApi);
    }

    @Override
    public GuestBasketSelectItemsUseCase get() {
        GuestBasketSelectItemsUseCase provideComponent = provideComponent(this.service.get());
        // Injection happens after construction, so the use case's constructor cannot rely on these
        // members being set.
        RequestResponseInjector.injectRequest(provideComponent, this.tracker.get());
        RequestResponseInjector.injectDispatcher(provideComponent, this.navigator.get());
        return provideComponent;
    }
}
