package cart.inject;

import app.BasketAddHandler;
import app.NavigationManager;
import app.factory.mivetra.FavoritesReporter;

import gz.d_2;
import o00.a_2;

/**
 * Builds a FavoriteProductActionManager purely through its constructor. Nothing is injected
 * afterwards, unlike the use case factories.
 */
public final class CartItemPresenterFactory implements d_2<FavoriteProductActionManager> {
    /**
     * Despite its name, this field supplies the NavigationManager, the first constructor argument.
     */
    private final a_2<NavigationManager> repositoryProvider;
    private final a_2<BasketAddHandler> cartProvider;
    private final a_2<FavoritesReporter> analyticsProvider;

    public CartItemPresenterFactory(a_2<NavigationManager> provider, a_2<BasketAddHandler> provider2, a_2<FavoritesReporter> provider3) {
        this.repositoryProvider = provider;
        this.cartProvider = provider2;
        this.analyticsProvider = provider3;
    }

    public static CartItemPresenterFactory create(a_2<NavigationManager> provider, a_2<BasketAddHandler> provider2, a_2<FavoritesReporter> provider3) {
        return new CartItemPresenterFactory(provider, provider2, provider3);
    }

    public static FavoriteProductActionManager newInstance(NavigationManager navigationManager, BasketAddHandler basketAddHandler, FavoritesReporter favoritesReporter) {
        return new FavoriteProductActionManager(navigationManager, basketAddHandler, favoritesReporter);
    }

    @Override
    public FavoriteProductActionManager get() {
        // A new manager is made on every call, with arguments in constructor order.
        return newInstance(this.repositoryProvider.get(), this.cartProvider.get(), this.analyticsProvider.get());
    }
}
