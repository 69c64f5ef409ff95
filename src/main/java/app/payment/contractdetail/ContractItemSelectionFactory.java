/*
 * Resolves the fragment data and a PaymentTypeConverter from two providers and passes them to
 * PaymentContractDetailModule.createRequestMapper. The module is held directly rather than through
 * a provider, so one module object serves every call. get resolves both providers afresh each
 * time, fragment data first, and a null mapper from the module throws NullPointerException through
 * checkNotNullFromProvides.
 */
package app.payment.contractdetail;

import kotlin.jvm.functions.Function1;
import com.v2.payment.v2.contract.detail.data.PaymentContractDetailFragmentData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.model.PaymentContractRequest;

/**
 * Supplies a Function1 from Long to PaymentContractRequest via createRequestMapper. It combines the
 * fragment data with a PaymentTypeConverter.
 */
public final class ContractItemSelectionFactory implements Factory<Function1<Long, PaymentContractRequest>> {
    private final PaymentContractDetailModule repository;
    private final Provider<PaymentContractDetailFragmentData> fragmentDataSource;
    /**
     * ContractDetailStateFactory in this package produces this type, returning a new converter on
     * each get.
     */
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

    /**
     * This static form is for callers that already hold resolved values, and it performs the same
     * null check as get.
     */
    public static Function1<Long, PaymentContractRequest> newInstance(PaymentContractDetailModule repository,
            PaymentContractDetailFragmentData fragmentDataSource, PaymentTypeConverter stateSource) {
        return Preconditions.checkNotNullFromProvides(repository.createRequestMapper(fragmentDataSource, stateSource));
    }

    @Override
    public Function1<Long, PaymentContractRequest> get() {
        return newInstance(repository, fragmentDataSource.get(), stateSource.get());
    }
}
