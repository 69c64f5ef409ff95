/*
 * Dagger factory that builds a SingleVMViewModelFactory for BasketLoginViewModel. It gives the
 * stored module a Provider of the view model rather than a ready instance.
 */
package cartviewmodel;

import app.SingleVMViewModelFactory;

import app.di.basket.BasketLoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<SingleVMViewModelFactory<BasketLoginViewModel>> {
    private final CartViewModelProviders module;
    private final Provider<BasketLoginViewModel> provider;

    public ServiceFactory(CartViewModelProviders cartViewModelProviders, Provider<BasketLoginViewModel> viewModelProvider) {
        this.module = cartViewModelProviders;
        this.provider = viewModelProvider;
    }

    public static ServiceFactory create(CartViewModelProviders cartViewModelProviders, Provider<BasketLoginViewModel> viewModelProvider) {
        return new ServiceFactory(cartViewModelProviders, viewModelProvider);
    }

    public static SingleVMViewModelFactory<BasketLoginViewModel> providePaymentClientLazy(CartViewModelProviders cartViewModelProviders, Provider<BasketLoginViewModel> viewModelProvider) {
        // The provider is passed unresolved, so no view model is requested here; when one is
        // obtained depends on createViewModelFactory. A null result from the module raises a
        // NullPointerException through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(cartViewModelProviders.createViewModelFactory(viewModelProvider));
    }

    @Override
    public SingleVMViewModelFactory<BasketLoginViewModel> get() {
        return providePaymentClientLazy(this.module, this.provider);
    }
}
