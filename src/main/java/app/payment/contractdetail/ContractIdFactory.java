/*
 * Supplies the MutableLiveData<Long> built by
 * PaymentContractDetailModule.createSelectedItemLiveData. Each get asks the module again, so any
 * sharing of one instance is up to the module or the provider's scope. A null from the module
 * fails at once through checkNotNullFromProvides with a NullPointerException.
 */
package app.payment.contractdetail;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractIdFactory implements Factory<MutableLiveData<Long>> {
    private final PaymentContractDetailModule repository;

    public ContractIdFactory(PaymentContractDetailModule repository) {
        this.repository = repository;
    }

    public static ContractIdFactory create(PaymentContractDetailModule repository) {
        return new ContractIdFactory(repository);
    }

    public static MutableLiveData<Long> newInstance(PaymentContractDetailModule repository) {
        return Preconditions.checkNotNullFromProvides(repository.createSelectedItemLiveData());
    }

    @Override
    public MutableLiveData<Long> get() {
        return newInstance(repository);
    }
}
