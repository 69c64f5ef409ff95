/*
 * Dagger factory that makes a new LoginFormsViewModel on each get() and then passes it the
 * NavigationManager through Injector.inject. The view model's constructor takes no arguments.
 */
package app.di.fragment;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabFragmentFactory implements Factory<LoginFormsViewModel> {

    private final Provider<NavigationManager> dependencyProvider;

    public TabFragmentFactory(Provider<NavigationManager> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public LoginFormsViewModel get() {

        LoginFormsViewModel instance = newInstance();
        Injector.inject(instance, dependencyProvider.get());

        return instance;
    }

    public static TabFragmentFactory create(Provider<NavigationManager> dependencyProvider) {
        return new TabFragmentFactory(dependencyProvider);
    }

    /**
     * Returns the view model before any NavigationManager is set.
     */
    public static LoginFormsViewModel newInstance() {
        return new LoginFormsViewModel();
    }
}
