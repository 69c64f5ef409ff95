package quavovex;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import basket3.BasketRepository;

import gz.d_2;

import o00.a_2;

public final class StoreFactory implements d_2<BasketProductWatchUseCase> {

    private final a_2<BasketProductWatchRepository> storeProvider;

    private final a_2<BasketRepository> dataSourceProvider;

    /**
     * InitUseCase and NavigationManager are not constructor arguments. They reach the use case
     * only through the injector calls in get().
     */
    private final a_2<InitUseCase> cacheProvider;

    private final a_2<NavigationManager> dispatcherProvider;

    public StoreFactory(a_2<BasketProductWatchRepository> storeProvider,
                        a_2<BasketRepository> dataSourceProvider,
                        a_2<InitUseCase> cacheProvider,
                        a_2<NavigationManager> dispatcherProvider) {
        this.storeProvider = storeProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static StoreFactory create(a_2<BasketProductWatchRepository> storeProvider,
                                      a_2<BasketRepository> dataSourceProvider,
                                      a_2<InitUseCase> cacheProvider,
                                      a_2<NavigationManager> dispatcherProvider) {
        return new StoreFactory(storeProvider, dataSourceProvider, cacheProvider, dispatcherProvider);
    }

    /**
     * Only the two constructor dependencies are set here. An instance made by calling this
     * directly has neither the request nor the dispatcher injected.
     */
    public static BasketProductWatchUseCase newInstance(BasketProductWatchRepository store, BasketRepository dataSource) {
        return new BasketProductWatchUseCase(store, dataSource);
    }

    @Override
    public BasketProductWatchUseCase get() {
        // The instance must exist before anything can be injected into it. Both injections finish
        // before get() returns, so callers of get() never see a half-wired use case.
        final BasketProductWatchUseCase instance = newInstance(storeProvider.get(), dataSourceProvider.get());
        RequestResponseInjector.injectRequest(instance, cacheProvider.get());
        RequestResponseInjector.injectDispatcher(instance, dispatcherProvider.get());
        return instance;
    }
}
