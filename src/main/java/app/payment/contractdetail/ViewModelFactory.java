/*
 * Wraps a provider of PaymentContractDetailViewModel in a SingleVMViewModelFactory through
 * PaymentContractDetailModule.createViewModelFactory. ContractDetailInjector.injectViewModel
 * stores that factory type in the fragment.
 */
package app.payment.contractdetail;

import app.SingleVMViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<SingleVMViewModelFactory<PaymentContractDetailViewModel>> {
    private final PaymentContractDetailModule repository;
    private final Provider<PaymentContractDetailViewModel> viewModelSource;

    public ViewModelFactory(PaymentContractDetailModule repository,
            Provider<PaymentContractDetailViewModel> viewModelSource) {
        this.repository = repository;
        this.viewModelSource = viewModelSource;
    }

    public static ViewModelFactory create(PaymentContractDetailModule repository,
            Provider<PaymentContractDetailViewModel> viewModelSource) {
        return new ViewModelFactory(repository, viewModelSource);
    }

    public static SingleVMViewModelFactory<PaymentContractDetailViewModel> newInstance(
            PaymentContractDetailModule repository, Provider<PaymentContractDetailViewModel> viewModelSource) {
        return Preconditions.checkNotNullFromProvides(repository.createViewModelFactory(viewModelSource));
    }

    @Override
    public SingleVMViewModelFactory<PaymentContractDetailViewModel> get() {
        // Unlike the other factories here, get passes the provider itself rather than calling its
        // get, so no view model is built at this point; when and how often one is built is left to
        // the module's factory.
        return newInstance(repository, viewModelSource);
    }
}
