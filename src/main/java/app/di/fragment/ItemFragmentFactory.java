/*
 * Dagger factory that creates a new LoginNavigationViewModel on each get() and then hands it the
 * NavigationManager through Injector.inject. The view model therefore receives its
 * NavigationManager after construction, not in its constructor.
 */
package app.di.fragment;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemFragmentFactory implements Factory<LoginNavigationViewModel> {

    private final Provider<NavigationManager> dependencyProvider;

    public ItemFragmentFactory(Provider<NavigationManager> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public LoginNavigationViewModel get() {

        LoginNavigationViewModel instance = newInstance();
        Injector.inject(instance, dependencyProvider.get());

        return instance;
    }

    public static ItemFragmentFactory create(Provider<NavigationManager> dependencyProvider) {
        return new ItemFragmentFactory(dependencyProvider);
    }

    /**
     * Returns the view model before any NavigationManager is set; get() supplies it.
     */
    public static LoginNavigationViewModel newInstance() {
        return new LoginNavigationViewModel();
    }
}
