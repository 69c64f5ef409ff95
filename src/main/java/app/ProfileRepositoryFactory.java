/*
 * Builds a BasketAddHandler from product dialogs, a navigation manager and the add-items-to-basket
 * use case. Each is drawn from its provider on every get, so the handler receives whatever
 * instances those bindings hand out at that moment.
 */
package app;

import app.basket.AddItemsToBasketUseCase;

import collection.detail.ProductDialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<BasketAddHandler> {
    /**
     * Field names don't follow their types. Constructor argument order, not the name, decides
     * which provider feeds which handler parameter.
     */
    private final Provider<ProductDialogs> clientProvider;
    private final Provider<NavigationManager> contextProvider;
    private final Provider<AddItemsToBasketUseCase> tracker;

    public ProfileRepositoryFactory(Provider<ProductDialogs> provider, Provider<NavigationManager> provider2, Provider<AddItemsToBasketUseCase> provider3) {
        this.clientProvider = provider;
        this.contextProvider = provider2;
        this.tracker = provider3;
    }

    public static ProfileRepositoryFactory create(Provider<ProductDialogs> provider, Provider<NavigationManager> provider2, Provider<AddItemsToBasketUseCase> provider3) {
        return new ProfileRepositoryFactory(provider, provider2, provider3);
    }

    public static BasketAddHandler provideInstance(ProductDialogs client, NavigationManager context, AddItemsToBasketUseCase tracker) {
        return new BasketAddHandler(client, context, tracker);
    }

    @Override
    public BasketAddHandler get() {
        return provideInstance(this.clientProvider.get(), this.contextProvider.get(), this.tracker.get());
    }
}
