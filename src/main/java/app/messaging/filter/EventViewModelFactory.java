/*
 * Dagger factory for FilterSelectionViewModel that combines constructor creation with field
 * injection. newInstance only calls the no-argument constructor. get() then hands the new view
 * model and a NavigationManager from the provider to Injector.injectNavigator, so only instances
 * obtained through get() receive a navigator from this factory.
 */
package app.messaging.filter;

import app.NavigationManager;
import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventViewModelFactory implements Factory<FilterSelectionViewModel> {

    private final Provider<NavigationManager> serviceProvider;

    public EventViewModelFactory(Provider<NavigationManager> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static EventViewModelFactory create(Provider<NavigationManager> serviceProvider) {
        return new EventViewModelFactory(serviceProvider);
    }

    public static FilterSelectionViewModel newInstance() {
        return new FilterSelectionViewModel();
    }

    @Override
    public FilterSelectionViewModel get() {
        FilterSelectionViewModel instance = newInstance();
        Injector.injectNavigator(instance, serviceProvider.get());
        return instance;
    }
}
