/*
 * Creates FavoriteProductActionManager objects from a NavigationManager, a BasketAddHandler and a
 * FavoritesReporter. All three go straight into the constructor, with no injection step after
 * construction. Every get() call asks each provider once and returns a new manager.
 */
package cart.inject;

import app.BasketAddHandler;
import app.NavigationManager;
import app.factory.mivetra.FavoritesReporter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartItemPresenterFactory implements Factory<FavoriteProductActionManager> {
    private final Provider<NavigationManager> repositoryProvider;
    private final Provider<BasketAddHandler> cartProvider;
    private final Provider<FavoritesReporter> analyticsProvider;

    public CartItemPresenterFactory(Provider<NavigationManager> provider, Provider<BasketAddHandler> provider2, Provider<FavoritesReporter> provider3) {
        this.repositoryProvider = provider;
        this.cartProvider = provider2;
        this.analyticsProvider = provider3;
    }

    public static CartItemPresenterFactory create(Provider<NavigationManager> provider, Provider<BasketAddHandler> provider2, Provider<FavoritesReporter> provider3) {
        return new CartItemPresenterFactory(provider, provider2, provider3);
    }

    /**
     * The argument order is navigation manager, basket handler, reporter. This matches the
     * provider order taken by create() and the constructor.
     */
    public static FavoriteProductActionManager newInstance(NavigationManager navigationManager, BasketAddHandler basketAddHandler, FavoritesReporter favoritesReporter) {
        return new FavoriteProductActionManager(navigationManager, basketAddHandler, favoritesReporter);
    }

    @Override
    public FavoriteProductActionManager get() {
        // Each provider is called once per get(), so nothing is shared between managers unless a
        // provider itself returns the same object.
        return newInstance(this.repositoryProvider.get(), this.cartProvider.get(), this.analyticsProvider.get());
    }
}
