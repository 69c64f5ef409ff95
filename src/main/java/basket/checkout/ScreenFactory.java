/*
 * Dagger factory for the BasketLoginRoutingAction that createAnonymousUser builds from five
 * dependencies. They are a LoginListener (the type ApiFactory builds), a BasketAddressNavigator
 * (ManagerFactory), a BasketItemConverter (ListenerFactory), a BasketMergeLoginListener
 * (BasketViewModelFactory) and a BasketLoader. FlowFactory takes the result as its login routing
 * action.
 */
package basket.checkout;

import app.belbetia.BasketLoginRoutingAction;
import app.belbetia.BasketMergeLoginListener;
import callback.LoginListener;
import basket3.BasketLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenFactory implements Factory<BasketLoginRoutingAction> {
    /**
     * The value is a LoginListener, and the module receives it as its first argument.
     */
    private final Provider<LoginListener> hostActivityProvider;
    private final Provider<BasketAddressNavigator> basketAddressNavigatorProvider;
    private final Provider<BasketItemConverter> dialogHelperProvider;
    private final Provider<BasketMergeLoginListener> basketMergeLoginListenerProvider;
    private final Provider<BasketLoader> basketLoaderProvider;

    public ScreenFactory(Provider<LoginListener> hostActivityProvider, Provider<BasketAddressNavigator> basketAddressNavigatorProvider, Provider<BasketItemConverter> dialogHelperProvider, Provider<BasketMergeLoginListener> basketMergeLoginListenerProvider, Provider<BasketLoader> basketLoaderProvider) {
        this.hostActivityProvider = hostActivityProvider;
        this.basketAddressNavigatorProvider = basketAddressNavigatorProvider;
        this.dialogHelperProvider = dialogHelperProvider;
        this.basketMergeLoginListenerProvider = basketMergeLoginListenerProvider;
        this.basketLoaderProvider = basketLoaderProvider;
    }

    public static ScreenFactory create(Provider<LoginListener> hostActivityProvider, Provider<BasketAddressNavigator> basketAddressNavigatorProvider, Provider<BasketItemConverter> dialogHelperProvider, Provider<BasketMergeLoginListener> basketMergeLoginListenerProvider, Provider<BasketLoader> basketLoaderProvider) {
        return new ScreenFactory(hostActivityProvider, basketAddressNavigatorProvider, dialogHelperProvider, basketMergeLoginListenerProvider, basketLoaderProvider);
    }

    public static BasketLoginRoutingAction newInstance(LoginListener hostActivity, BasketAddressNavigator basketAddressNavigator, BasketItemConverter dialogHelper, BasketMergeLoginListener basketMergeLoginListener, BasketLoader basketLoader) {
        // A null from createAnonymousUser throws NullPointerException, so a consumer of this
        // factory, FlowFactory among them, never receives a null routing action.
        return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createAnonymousUser(hostActivity, basketAddressNavigator, dialogHelper, basketMergeLoginListener, basketLoader));
    }

    @Override
    public BasketLoginRoutingAction get() {
        // The five providers are read left to right, so any work they do to build their values
        // happens in that order, before the module call.
        return newInstance(this.hostActivityProvider.get(), this.basketAddressNavigatorProvider.get(), this.dialogHelperProvider.get(), this.basketMergeLoginListenerProvider.get(), this.basketLoaderProvider.get());
    }
}
