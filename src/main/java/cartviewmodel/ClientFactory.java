/*
 * Dagger factory that obtains a BasketLoginViewModel by calling provideCartViewModel on the stored
 * CartViewModelProviders module on every get.
 */
package cartviewmodel;

import app.di.basket.BasketLoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientFactory implements Factory<BasketLoginViewModel> {
    private final CartViewModelProviders module;

    public ClientFactory(CartViewModelProviders cartViewModelProviders) {
        this.module = cartViewModelProviders;
    }

    public static ClientFactory create(CartViewModelProviders cartViewModelProviders) {
        return new ClientFactory(cartViewModelProviders);
    }

    public static BasketLoginViewModel providePaymentClient(CartViewModelProviders cartViewModelProviders) {
        // checkNotNullFromProvides throws a NullPointerException if provideCartViewModel returns
        // null, so this factory never hands out null.
        return Preconditions.checkNotNullFromProvides(cartViewModelProviders.provideCartViewModel());
    }

    @Override
    public BasketLoginViewModel get() {
        return providePaymentClient(this.module);
    }
}
