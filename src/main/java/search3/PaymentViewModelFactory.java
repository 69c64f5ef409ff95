/*
 * Dagger factory that builds a SearchViewModel from five use cases and helpers and then injects a
 * NavigationManager. The provider field names do not match the types they supply: for example,
 * configProvider supplies the ClsDetailedSearchUseCase and analyticsProvider the
 * DeleteFromWatchListUseCase, so wiring goes by type and position. Each get() resolves all six
 * providers and constructs a new view model.
 */
package search3;

import ads.AdEventTracker;

import app.BasketAddHandler;
import app.NavigationManager;
import app.base.Injector;

import app.bankinfo.model.DeleteFromWatchListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import product.search.CargoDetailUseCase;
import product.search.ClsDetailedSearchUseCase;

public final class PaymentViewModelFactory implements Factory<SearchViewModel> {
    private final Provider<ClsDetailedSearchUseCase> configProvider;
    private final Provider<CargoDetailUseCase> useCaseProvider;
    private final Provider<DeleteFromWatchListUseCase> analyticsProvider;
    private final Provider<BasketAddHandler> preferencesProvider;
    private final Provider<AdEventTracker> eventProvider;
    private final Provider<NavigationManager> serviceProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public PaymentViewModelFactory(Provider<ClsDetailedSearchUseCase> configProvider,
                                   Provider<CargoDetailUseCase> useCaseProvider, Provider<DeleteFromWatchListUseCase> analyticsProvider,
                                   Provider<BasketAddHandler> preferencesProvider, Provider<AdEventTracker> eventProvider,
                                   Provider<NavigationManager> serviceProvider) {
        this.configProvider = configProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.eventProvider = eventProvider;
        this.serviceProvider = serviceProvider;
    }

    public static PaymentViewModelFactory create(Provider<ClsDetailedSearchUseCase> configProvider,
                                                 Provider<CargoDetailUseCase> useCaseProvider, Provider<DeleteFromWatchListUseCase> analyticsProvider,
                                                 Provider<BasketAddHandler> preferencesProvider, Provider<AdEventTracker> eventProvider,
                                                 Provider<NavigationManager> serviceProvider) {
        return new PaymentViewModelFactory(configProvider, useCaseProvider, analyticsProvider, preferencesProvider, eventProvider, serviceProvider);
    }

    /**
     * Constructor-only creation that does not set the navigator, so direct callers must inject it
     * themselves.
     */
    public static SearchViewModel newInstance(ClsDetailedSearchUseCase useCase, CargoDetailUseCase detailUseCase,
                                              DeleteFromWatchListUseCase watchListUseCase, BasketAddHandler basketAddHandler,
                                              AdEventTracker adEventTracker) {
        return new SearchViewModel(useCase, detailUseCase, watchListUseCase, basketAddHandler, adEventTracker);
    }

    @Override
    public SearchViewModel get() {
        // Arguments are read from the providers in constructor order: search use case, cargo
        // detail use case, watch-list use case, basket handler, ad tracker.
        SearchViewModel instance = newInstance(configProvider.get(), useCaseProvider.get(),
                analyticsProvider.get(), preferencesProvider.get(), eventProvider.get());

        // Field injection happens after construction, so the constructor cannot use the navigator.
        Injector.injectNavigator(instance, serviceProvider.get());
        return instance;
    }
}
