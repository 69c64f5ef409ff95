/*
 * Builds a BasketProductWatchUseCase in two stages. The constructor receives the
 * BasketProductWatchRepository and BasketRepository, and then RequestResponseInjector sets an
 * InitUseCase and a NavigationManager on the finished object. All four inputs come from providers
 * that are resolved once per get().
 */
package quavovex;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import basket3.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory<BasketProductWatchUseCase> {

    private final Provider<BasketProductWatchRepository> storeProvider;

    private final Provider<BasketRepository> dataSourceProvider;

    private final Provider<InitUseCase> cacheProvider;

    private final Provider<NavigationManager> dispatcherProvider;

    public StoreFactory(Provider<BasketProductWatchRepository> storeProvider,
                        Provider<BasketRepository> dataSourceProvider,
                        Provider<InitUseCase> cacheProvider,
                        Provider<NavigationManager> dispatcherProvider) {
        this.storeProvider = storeProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static StoreFactory create(Provider<BasketProductWatchRepository> storeProvider,
                                      Provider<BasketRepository> dataSourceProvider,
                                      Provider<InitUseCase> cacheProvider,
                                      Provider<NavigationManager> dispatcherProvider) {
        return new StoreFactory(storeProvider, dataSourceProvider, cacheProvider, dispatcherProvider);
    }

    /**
     * Only runs the constructor, so an instance from here has no InitUseCase or NavigationManager
     * until the caller injects them the way get() does.
     */
    public static BasketProductWatchUseCase newInstance(BasketProductWatchRepository store, BasketRepository dataSource) {
        return new BasketProductWatchUseCase(store, dataSource);
    }

    /**
     * Injection runs after construction and before the return, so no caller of get() receives a
     * half-built use case. Going by type, cacheProvider yields the InitUseCase and
     * dispatcherProvider the NavigationManager.
     */
    @Override
    public BasketProductWatchUseCase get() {
        final BasketProductWatchUseCase instance = newInstance(storeProvider.get(), dataSourceProvider.get());
        RequestResponseInjector.injectRequest(instance, cacheProvider.get());
        RequestResponseInjector.injectDispatcher(instance, dispatcherProvider.get());
        return instance;
    }
}
