/*
 * Hands the MutableLiveData<Long> from its provider to
 * PaymentContractDetailModule.createItemMapper and returns the mapper as is. ContractIdFactory
 * produces this LiveData type, and ContractDetailViewModelFactory also passes one to the view
 * model; whether both receive one object depends on the provider's scope.
 */
package app.payment.contractdetail;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.contract2.SelectPaymentItemClickListener;
import payment.model.PaymentItem;

/**
 * Supplies a Function1 from PaymentItem to SelectPaymentItemClickListener, built by createItemMapper
 * around a MutableLiveData of Long.
 */
public final class ContractLiveDataFactory implements Factory<Function1<PaymentItem, SelectPaymentItemClickListener>> {
    private final PaymentContractDetailModule repository;
    private final Provider<MutableLiveData<Long>> lifecycleSource;

    public ContractLiveDataFactory(PaymentContractDetailModule repository,
            Provider<MutableLiveData<Long>> lifecycleSource) {
        this.repository = repository;
        this.lifecycleSource = lifecycleSource;
    }

    public static ContractLiveDataFactory create(PaymentContractDetailModule repository,
            Provider<MutableLiveData<Long>> lifecycleSource) {
        return new ContractLiveDataFactory(repository, lifecycleSource);
    }

    public static Function1<PaymentItem, SelectPaymentItemClickListener> newInstance(
            PaymentContractDetailModule repository, MutableLiveData<Long> lifecycleSource) {
        return Preconditions.checkNotNullFromProvides(repository.createItemMapper(lifecycleSource));
    }

    @Override
    public Function1<PaymentItem, SelectPaymentItemClickListener> get() {
        // The LiveData provider is resolved on every get, so an unscoped provider would give each
        // mapper its own LiveData.
        return newInstance(repository, lifecycleSource.get());
    }
}
