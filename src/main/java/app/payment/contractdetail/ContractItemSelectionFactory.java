package app.payment.contractdetail;

import c10.l_2;
import com.v2.payment.v2.contract.detail.data.PaymentContractDetailFragmentData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.model.PaymentContractRequest;

/**
 * Supplies an l_2 from Long to PaymentContractRequest via createRequestMapper. It combines the
 * fragment data with a PaymentTypeConverter.
 */
public final class ContractItemSelectionFactory implements Factory<l_2<Long, PaymentContractRequest>> {
    private final PaymentContractDetailModule repository;
    private final Provider<PaymentContractDetailFragmentData> fragmentDataSource;
    private final Provider<PaymentTypeConverter> stateSource;

    public ContractItemSelectionFactory(PaymentContractDetailModule repository,
            Provider<PaymentContractDetailFragmentData> fragmentDataSource,
            Provider<PaymentTypeConverter> stateSource) {
        this.repository = repository;
        this.fragmentDataSource = fragmentDataSource;
        this.stateSource = stateSource;
    }

    public static ContractItemSelectionFactory create(PaymentContractDetailModule repository,
            Provider<PaymentContractDetailFragmentData> fragmentDataSource,
            Provider<PaymentTypeConverter> stateSource) {
        return new ContractItemSelectionFactory(repository, fragmentDataSource, stateSource);
    }

    public static l_2<Long, PaymentContractRequest> newInstance(PaymentContractDetailModule repository,
            PaymentContractDetailFragmentData fragmentDataSource, PaymentTypeConverter stateSource) {
        return Preconditions.checkNotNullFromProvides(repository.createRequestMapper(fragmentDataSource, stateSource));
    }

    @Override
    public l_2<Long, PaymentContractRequest> get() {
        // When the converter comes from ContractDetailStateFactory, each call receives a new
        // PaymentTypeConverter, because that factory never reuses one.
        return newInstance(repository, fragmentDataSource.get(), stateSource.get());
    }
}
