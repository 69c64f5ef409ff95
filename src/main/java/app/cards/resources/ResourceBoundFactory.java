package app.cards.resources;

import android.content.res.Resources;

import app.NavigationManager;

import app.base.Injector;

import gz.d_2;

import o00.a_2;

import product.search.ClsDetailedSearchUseCase;

public final class ResourceBoundFactory implements d_2<FilterOptionsViewModel> {
    private final a_2<ClsDetailedSearchUseCase> presenterProvider;
    private final a_2<Resources> resourcesProvider;
    private final a_2<NavigationManager> contextProvider;

    public ResourceBoundFactory(a_2<ClsDetailedSearchUseCase> provider, a_2<Resources> provider2, a_2<NavigationManager> provider3) {
        this.presenterProvider = provider;
        this.resourcesProvider = provider2;
        this.contextProvider = provider3;
    }

    public static ResourceBoundFactory create(a_2<ClsDetailedSearchUseCase> provider, a_2<Resources> provider2, a_2<NavigationManager> provider3) {
        return new ResourceBoundFactory(provider, provider2, provider3);
    }

    /**
     * Fills only the constructor arguments. A view model built here directly has no
     * NavigationManager, because the injection happens in get().
     */
    public static FilterOptionsViewModel provideInstance(ClsDetailedSearchUseCase presenter, Resources resources) {
        return new FilterOptionsViewModel(presenter, resources);
    }

    @Override
    public FilterOptionsViewModel get() {
        FilterOptionsViewModel filterOptionsViewModel = provideInstance(this.presenterProvider.get(), this.resourcesProvider.get());
        // Injection happens after construction, so it must run before the instance is returned.
        Injector.injectNavigationManager(filterOptionsViewModel, this.contextProvider.get());
        return filterOptionsViewModel;
    }
}
