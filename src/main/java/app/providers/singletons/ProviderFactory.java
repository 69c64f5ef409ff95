/*
 * Dagger factory for CollectionListNavigator. Each get call asks the stored provider for a
 * NavigationManager and passes it to a newly built navigator, with no field injection afterwards.
 */
package app.providers.singletons;

import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<CollectionListNavigator> {

    private final Provider<NavigationManager> provider;

    public ProviderFactory(Provider<NavigationManager> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<NavigationManager> provider) {
        return new ProviderFactory(provider);
    }

    /**
     * Static path that skips the provider and takes a manager that is already resolved.
     */
    public static CollectionListNavigator createInstance(NavigationManager navigationManager) {
        return new CollectionListNavigator(navigationManager);
    }

    @Override
    public CollectionListNavigator get() {
        return createInstance(provider.get());
    }
}
