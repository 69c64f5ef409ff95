/*
 * Creates a FilterOptionsViewModel from the detailed search use case and Android Resources. It
 * then sets the view model's NavigationManager through Injector before returning it, so every
 * instance from get carries all three dependencies.
 */
package app.cards.resources;

import android.content.res.Resources;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

import product.search.ClsDetailedSearchUseCase;

public final class ResourceBoundFactory implements Factory<FilterOptionsViewModel> {
    private final Provider<ClsDetailedSearchUseCase> presenterProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<NavigationManager> contextProvider;

    public ResourceBoundFactory(Provider<ClsDetailedSearchUseCase> provider, Provider<Resources> provider2, Provider<NavigationManager> provider3) {
        this.presenterProvider = provider;
        this.resourcesProvider = provider2;
        this.contextProvider = provider3;
    }

    public static ResourceBoundFactory create(Provider<ClsDetailedSearchUseCase> provider, Provider<Resources> provider2, Provider<NavigationManager> provider3) {
        return new ResourceBoundFactory(provider, provider2, provider3);
    }

    /**
     * Takes only two of the three dependencies. A view model built here directly lacks its
     * NavigationManager until Injector.injectNavigationManager is called on it.
     */
    public static FilterOptionsViewModel provideInstance(ClsDetailedSearchUseCase presenter, Resources resources) {
        return new FilterOptionsViewModel(presenter, resources);
    }

    @Override
    public FilterOptionsViewModel get() {
        FilterOptionsViewModel filterOptionsViewModel = provideInstance(this.presenterProvider.get(), this.resourcesProvider.get());
        // Injection follows construction, so the NavigationManager provider is queried after the
        // other two.
        Injector.injectNavigationManager(filterOptionsViewModel, this.contextProvider.get());
        return filterOptionsViewModel;
    }
}
