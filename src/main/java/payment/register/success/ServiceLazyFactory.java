/*
 * Dagger factory for a SingleVMViewModelFactory of PaymentSuccessRegisterViewModel, built by the
 * module's createViewModelFactory from a Provider of the view model.
 */
package payment.register.success;

import app.SingleVMViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.factory.register.PaymentSuccessRegisterViewModel;

public final class ServiceLazyFactory implements Factory<SingleVMViewModelFactory<PaymentSuccessRegisterViewModel>> {
    private final PaymentSuccessRegisterProvider module;
    private final Provider<PaymentSuccessRegisterViewModel> provider;

    public ServiceLazyFactory(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<PaymentSuccessRegisterViewModel> viewModelProvider) {
        this.module = paymentSuccessRegisterProvider;
        this.provider = viewModelProvider;
    }

    public static ServiceLazyFactory create(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<PaymentSuccessRegisterViewModel> viewModelProvider) {
        return new ServiceLazyFactory(paymentSuccessRegisterProvider, viewModelProvider);
    }

    public static SingleVMViewModelFactory<PaymentSuccessRegisterViewModel> provideServiceLazy(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<PaymentSuccessRegisterViewModel> viewModelProvider) {
        // The view model provider is forwarded unresolved, so get does not create a view model;
        // when one is requested depends on createViewModelFactory. A null result throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(paymentSuccessRegisterProvider.createViewModelFactory(viewModelProvider));
    }

    @Override
    public SingleVMViewModelFactory<PaymentSuccessRegisterViewModel> get() {
        // Follows the same pattern as ServiceFactory in cartviewmodel, differing only in the
        // module and the view model type.
        return provideServiceLazy(this.module, this.provider);
    }
}
