/*
 * Builds a GuestRegisterUseCase for injection: it constructs the object with an ApiClient, then
 * hands it an InitUseCase and a NavigationManager through RequestResponseInjector. All three
 * dependencies are fetched from their Providers on each get(), so every call yields a new instance
 * with both injector calls applied.
 */
package app.guest;

import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import app.NavigationManager;

public final class ReviewPresenterFactory implements dagger.internal.Factory<GuestRegisterUseCase> {
    private final javax.inject.Provider<ApiClient> serviceProvider;
    private final javax.inject.Provider<InitUseCase> userProvider;
    private final javax.inject.Provider<NavigationManager> sessionProvider;

    public ReviewPresenterFactory(javax.inject.Provider<ApiClient> serviceProvider, javax.inject.Provider<InitUseCase> userProvider, javax.inject.Provider<NavigationManager> sessionProvider) {
        this.serviceProvider = serviceProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public GuestRegisterUseCase get() {
        // Construction must come first because both injector calls need the built instance; an
        // object from newInstance alone has had neither applied.
        GuestRegisterUseCase instance = newInstance(serviceProvider.get());
        RequestResponseInjector.injectRequest(instance, userProvider.get());
        RequestResponseInjector.injectDispatcher(instance, sessionProvider.get());
        return instance;
    }

    public static ReviewPresenterFactory create(javax.inject.Provider<ApiClient> serviceProvider, javax.inject.Provider<InitUseCase> userProvider, javax.inject.Provider<NavigationManager> sessionProvider) {
        return new ReviewPresenterFactory(serviceProvider, userProvider, sessionProvider);
    }

    public static GuestRegisterUseCase newInstance(ApiClient service) {
        return new GuestRegisterUseCase(service);
    }
}
