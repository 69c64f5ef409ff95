/*
 * Dagger factory that builds a new BasketContinueByToggleNavigator on each get(), the type that
 * ViewModelFactory takes. Go by the provider types: dependencyProvider supplies the AppConfig,
 * customerRemoteSourceProvider the BasketAddressNavigator, and errorProvider the
 * NavigationManager.
 */
package basket.checkout;

import app.NavigationManager;
import app.config.features.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<BasketContinueByToggleNavigator> {
    private final Provider<AppConfig> dependencyProvider;
    private final Provider<BasketAddressNavigator> customerRemoteSourceProvider;
    private final Provider<NavigationManager> errorProvider;

    public RepositoryFactory(Provider<AppConfig> dependencyProvider, Provider<BasketAddressNavigator> customerRemoteSourceProvider, Provider<NavigationManager> errorProvider) {
        this.dependencyProvider = dependencyProvider;
        this.customerRemoteSourceProvider = customerRemoteSourceProvider;
        this.errorProvider = errorProvider;
    }

    public static RepositoryFactory create(Provider<AppConfig> dependencyProvider, Provider<BasketAddressNavigator> customerRemoteSourceProvider, Provider<NavigationManager> errorProvider) {
        return new RepositoryFactory(dependencyProvider, customerRemoteSourceProvider, errorProvider);
    }

    public static BasketContinueByToggleNavigator newInstance(AppConfig dependency, BasketAddressNavigator customerRemoteSource, NavigationManager error) {
        // The constructor gets AppConfig, then the navigator, then NavigationManager. All three
        // types differ, so passing them in the wrong order does not compile.
        return new BasketContinueByToggleNavigator(dependency, customerRemoteSource, error);
    }

    @Override
    public BasketContinueByToggleNavigator get() {
        return newInstance(this.dependencyProvider.get(), this.customerRemoteSourceProvider.get(), this.errorProvider.get());
    }
}
