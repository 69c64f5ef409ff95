/*
 * Dagger factory that builds a BasketAddressNavigator straight from its constructor, not through
 * BasketModule. It uses a DeliveryInfoListener, a NavigationManager and an AppConfig. Each get()
 * reads all three providers, so every call returns a new navigator. RepositoryFactory,
 * CoordinatorFactory and ScreenFactory take this type.
 */
package basket.checkout;

import app.NavigationManager;
import callback.DeliveryInfoListener;
import app.config.features.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagerFactory implements Factory<BasketAddressNavigator> {
    /**
     * The listener type here is the one ContextFactory builds from a Context.
     */
    private final Provider<DeliveryInfoListener> basketDeliveryInfoListenerProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<AppConfig> appConfigProvider;

    public ManagerFactory(Provider<DeliveryInfoListener> basketDeliveryInfoListenerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<AppConfig> appConfigProvider) {
        this.basketDeliveryInfoListenerProvider = basketDeliveryInfoListenerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static ManagerFactory create(Provider<DeliveryInfoListener> basketDeliveryInfoListenerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<AppConfig> appConfigProvider) {
        return new ManagerFactory(basketDeliveryInfoListenerProvider, navigationManagerProvider, appConfigProvider);
    }

    public static BasketAddressNavigator newInstance(DeliveryInfoListener basketDeliveryInfoListener, NavigationManager navigationManager, AppConfig appConfig) {
        // A constructor cannot return null, so this factory needs no checkNotNullFromProvides.
        return new BasketAddressNavigator(basketDeliveryInfoListener, navigationManager, appConfig);
    }

    @Override
    public BasketAddressNavigator get() {
        return newInstance(this.basketDeliveryInfoListenerProvider.get(), this.navigationManagerProvider.get(), this.appConfigProvider.get());
    }
}
