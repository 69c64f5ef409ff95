package app.di.fragment;

import app.NavigationManager;

import app.base.Injector;

import gz.d_2;

import o00.a_2;

/**
 * Gives a new LoginNavigationViewModel on each get(), never a cached one.
 */
public final class ItemFragmentFactory implements d_2<LoginNavigationViewModel> {

    private final a_2<NavigationManager> dependencyProvider;

    public ItemFragmentFactory(a_2<NavigationManager> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public LoginNavigationViewModel get() {

        LoginNavigationViewModel instance = newInstance();
        // The NavigationManager is fetched per call and set only after the constructor has
        // finished.
        Injector.inject(instance, dependencyProvider.get());

        return instance;
    }

    public static ItemFragmentFactory create(a_2<NavigationManager> dependencyProvider) {
        return new ItemFragmentFactory(dependencyProvider);
    }

    public static LoginNavigationViewModel newInstance() {
        return new LoginNavigationViewModel();
    }
}
