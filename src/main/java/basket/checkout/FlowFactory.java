/*
 * Dagger factory for the LoggedUserResolver that createUserStateResolver builds from two Boolean
 * providers and three basket actions. The actions are a BasketProductsPlacer (the type
 * ServiceFactory builds), a BasketAddressNavigationAction (the type CoordinatorFactory builds) and
 * a BasketLoginRoutingAction (the type ScreenFactory builds). A null resolver throws
 * NullPointerException.
 */
package basket.checkout;

import app.belbetia.BasketAddressNavigationAction;
import app.belbetia.BasketLoginRoutingAction;
import app.belbetia.BasketProductsPlacer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlowFactory implements Factory<LoggedUserResolver> {
    /**
     * Both flags have the same type, Provider of Boolean, so only the order of the first two
     * parameters, user and then guest, keeps them apart.
     */
    private final Provider<Boolean> userLoggedInProvider;
    private final Provider<Boolean> guestLoggedInProvider;
    private final Provider<BasketProductsPlacer> basketProductsPlacerProvider;
    private final Provider<BasketAddressNavigationAction> basketAddressNavigationActionProvider;
    private final Provider<BasketLoginRoutingAction> basketLoginRoutingActionProvider;

    public FlowFactory(Provider<Boolean> userLoggedInProvider, Provider<Boolean> guestLoggedInProvider, Provider<BasketProductsPlacer> basketProductsPlacerProvider, Provider<BasketAddressNavigationAction> basketAddressNavigationActionProvider, Provider<BasketLoginRoutingAction> basketLoginRoutingActionProvider) {
        this.userLoggedInProvider = userLoggedInProvider;
        this.guestLoggedInProvider = guestLoggedInProvider;
        this.basketProductsPlacerProvider = basketProductsPlacerProvider;
        this.basketAddressNavigationActionProvider = basketAddressNavigationActionProvider;
        this.basketLoginRoutingActionProvider = basketLoginRoutingActionProvider;
    }

    public static FlowFactory create(Provider<Boolean> userLoggedInProvider, Provider<Boolean> guestLoggedInProvider, Provider<BasketProductsPlacer> basketProductsPlacerProvider, Provider<BasketAddressNavigationAction> basketAddressNavigationActionProvider, Provider<BasketLoginRoutingAction> basketLoginRoutingActionProvider) {
        return new FlowFactory(userLoggedInProvider, guestLoggedInProvider, basketProductsPlacerProvider, basketAddressNavigationActionProvider, basketLoginRoutingActionProvider);
    }

    /**
     * Unlike the other parameters, the two flags come in as providers. The resolver can therefore
     * call get() on them whenever it needs the login state, and is not given values fixed when it
     * was built.
     */
    public static LoggedUserResolver newInstance(Provider<Boolean> userLoggedIn, Provider<Boolean> guestLoggedIn, BasketProductsPlacer basketProductsPlacer, BasketAddressNavigationAction basketAddressNavigationAction, BasketLoginRoutingAction basketLoginRoutingAction) {
        return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createUserStateResolver(userLoggedIn, guestLoggedIn, basketProductsPlacer, basketAddressNavigationAction, basketLoginRoutingAction));
    }

    @Override
    public LoggedUserResolver get() {
        // The flag providers are passed on without calling get(); only the three action providers
        // are read here, once per call.
        return newInstance(this.userLoggedInProvider, this.guestLoggedInProvider, this.basketProductsPlacerProvider.get(), this.basketAddressNavigationActionProvider.get(), this.basketLoginRoutingActionProvider.get());
    }
}
