/*
 * Builds a ProductDetailNavigator around a NavigationManager as a Dagger factory. Each get()
 * resolves the single provider, and provideInstance wraps the result in a new navigator.
 */
package app.payment.di5;

import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketStateFactory implements Factory<ProductDetailNavigator>
{
    private final Provider<NavigationManager> navigationManager;
    
    public BasketStateFactory(final Provider<NavigationManager> navigationManager) {
        this.navigationManager = navigationManager;
    }
    
    public static BasketStateFactory create(final Provider<NavigationManager> navigationManager) {
        return new BasketStateFactory(navigationManager);
    }
    
    /**
     * Takes the NavigationManager directly, for callers that already hold one.
     */
    public static ProductDetailNavigator provideInstance(final NavigationManager navigationManager) {
        return new ProductDetailNavigator(navigationManager);
    }
    
    @Override
    public ProductDetailNavigator get() {
        return provideInstance(this.navigationManager.get());
    }
}
