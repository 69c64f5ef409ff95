/*
 * Creates a ProductInstallmentViewModel from Resources and a Context, then completes it with a
 * NavigationManager. Construction and injection are separate steps. newInstance only calls the
 * constructor, while get() also passes the new object and a NavigationManager to Injector.inject
 * before returning it.
 */
package app.resources.provider;

import android.content.Context;
import android.content.res.Resources;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewResourcesFactory implements Factory<ProductInstallmentViewModel> {
    private final Provider<Resources> resources;

    private final Provider<Context> context;

    private final Provider<NavigationManager> helper;

    public ViewResourcesFactory(Provider<Resources> resourcesProvider, Provider<Context> contextProvider, Provider<NavigationManager> helperProvider) {
        this.resources = resourcesProvider;
        this.context = contextProvider;
        this.helper = helperProvider;
    }

    public static ViewResourcesFactory create(Provider<Resources> resourcesProvider, Provider<Context> contextProvider, Provider<NavigationManager> helperProvider) {
        return new ViewResourcesFactory(resourcesProvider, contextProvider, helperProvider);
    }

    public static ProductInstallmentViewModel newInstance(Resources resources, Context context) {
        return new ProductInstallmentViewModel(resources, context);
    }

    @Override
    public ProductInstallmentViewModel get() {
        ProductInstallmentViewModel viewModel = newInstance(this.resources.get(), this.context.get());
        // This runs after construction because the NavigationManager is not a constructor
        // argument. An object made by newInstance alone skips this step.
        Injector.inject(viewModel, this.helper.get());
        return viewModel;
    }
}
