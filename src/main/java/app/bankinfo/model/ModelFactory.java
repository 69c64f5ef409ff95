/*
 * Builds a DeleteFromWatchListUseCase from an ApiClient, then completes it by member injection.
 * get() constructs the instance through the static provide, which takes only the ApiClient. It
 * then hands the instance an InitUseCase through RequestResponseInjector.injectRequest and a
 * NavigationManager through injectDispatcher, so both values are set after construction.
 */
package app.bankinfo.model;

import app.NavigationManager;
import app.api.ApiClient;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactory implements Factory<DeleteFromWatchListUseCase> {
    private final Provider<ApiClient> source;

    private final Provider<InitUseCase> resources;

    private final Provider<NavigationManager> navigator;

    public ModelFactory(Provider<ApiClient> source, Provider<InitUseCase> resources,
            Provider<NavigationManager> navigator) {
        this.source = source;
        this.resources = resources;
        this.navigator = navigator;
    }

    public static ModelFactory create(Provider<ApiClient> source, Provider<InitUseCase> resources,
            Provider<NavigationManager> navigator) {
        return new ModelFactory(source, resources, navigator);
    }

    /**
     * This method passes neither the InitUseCase nor the NavigationManager; get() supplies them
     * afterwards.
     */
    public static DeleteFromWatchListUseCase provide(ApiClient source) {
        return new DeleteFromWatchListUseCase(source);
    }

    @Override
    public DeleteFromWatchListUseCase get() {
        DeleteFromWatchListUseCase instance = provide(source.get());
        // Injection happens only after provide returns, so anything run inside the constructor
        // runs before these two values are set.
        RequestResponseInjector.injectRequest(instance, resources.get());
        RequestResponseInjector.injectDispatcher(instance, navigator.get());
        return instance;
    }
}
