/*
 * Wraps the BasketViewModel provider into a SingleVMViewModelFactory<BasketViewModel> through
 * BasketViewModelFactory.INSTANCE.createBasketViewModelProvider, rejecting a null result.
 */
package app.basket.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.SingleVMViewModelFactory;
import app.payment.di5.BasketViewModel;

public final class PagerFactory implements Factory<SingleVMViewModelFactory<BasketViewModel>> {
    private final Provider<BasketViewModel> serviceProvider;

    public PagerFactory(Provider<BasketViewModel> provider) {
        this.serviceProvider = provider;
    }

    public static PagerFactory create(Provider<BasketViewModel> provider) {
        return new PagerFactory(provider);
    }

    public static SingleVMViewModelFactory<BasketViewModel> providePager(Provider<BasketViewModel> provider) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createBasketViewModelProvider(provider));
    }

    @Override
    public SingleVMViewModelFactory<BasketViewModel> get() {
        // The Provider is handed over unresolved, so get() itself does not obtain a
        // BasketViewModel; that happens only when the provider is called.
        return providePager(this.serviceProvider);
    }
}
