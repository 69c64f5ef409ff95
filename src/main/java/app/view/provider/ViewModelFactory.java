/*
 * Creates a DetailedSearchViewModel from a ClsDetailedSearchUseCase and Resources, then injects a
 * NavigationManager into it with Injector.inject. get() runs construction and injection on every
 * call. newInstance only constructs, so an object made by it directly lacks the NavigationManager.
 */
package app.view.provider;

import android.content.res.Resources;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

import product.search.ClsDetailedSearchUseCase;

public final class ViewModelFactory implements Factory<DetailedSearchViewModel> {
    /**
     * Supplies the search use case, which is the view model's first constructor argument.
     */
    private final Provider<ClsDetailedSearchUseCase> factory;

    private final Provider<Resources> resources;

    private final Provider<NavigationManager> helper;

    public ViewModelFactory(Provider<ClsDetailedSearchUseCase> useCaseProvider, Provider<Resources> resourcesProvider, Provider<NavigationManager> helperProvider) {
        this.factory = useCaseProvider;
        this.resources = resourcesProvider;
        this.helper = helperProvider;
    }

    public static ViewModelFactory create(Provider<ClsDetailedSearchUseCase> useCaseProvider, Provider<Resources> resourcesProvider, Provider<NavigationManager> helperProvider) {
        return new ViewModelFactory(useCaseProvider, resourcesProvider, helperProvider);
    }

    public static DetailedSearchViewModel newInstance(ClsDetailedSearchUseCase clsDetailedSearchUseCase, Resources resources) {
        return new DetailedSearchViewModel(clsDetailedSearchUseCase, resources);
    }

    @Override
    public DetailedSearchViewModel get() {
        DetailedSearchViewModel viewModel = newInstance(this.factory.get(), this.resources.get());
        // This needs the constructed object, so it has to follow newInstance.
        Injector.inject(viewModel, this.helper.get());
        return viewModel;
    }
}
