package app.payment.di5;

import app.NavigationManager;

import gz.d_2;

import javax.inject.Provider;

/**
 * Supplies a ProductDetailNavigator wrapping the NavigationManager. A new navigator is made on
 * every get() call.
 */
public final class BasketStateFactory implements d_2<ProductDetailNavigator>
{
    private final Provider<NavigationManager> navigationManager;
    
    public BasketStateFactory(final Provider<NavigationManager> navigationManager) {
        this.navigationManager = navigationManager;
    }
    
    public static BasketStateFactory create(final Provider<NavigationManager> navigationManager) {
        return new BasketStateFactory(navigationManager);
    }
    
    public static ProductDetailNavigator provideInstance(final NavigationManager navigationManager) {
        return new ProductDetailNavigator(navigationManager);
    }
    
    @Override
    public ProductDetailNavigator get() {
        return provideInstance(this.navigationManager.get());
    }
}
