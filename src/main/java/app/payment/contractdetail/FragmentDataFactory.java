/*
 * Derives PaymentContractDetailFragmentData by calling PaymentContractDetailModule.getFragmentData
 * with the fragment that its provider yields. ContractItemSelectionFactory and
 * PaymentParamsFactory both take a provider of this data type, and each get here calls the module
 * again unless that provider is scoped.
 */
package app.payment.contractdetail;

import com.v2.payment.v2.contract.detail.PaymentContractDetailFragment;
import com.v2.payment.v2.contract.detail.data.PaymentContractDetailFragmentData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentDataFactory implements Factory<PaymentContractDetailFragmentData> {
    private final PaymentContractDetailModule repository;
    private final Provider<PaymentContractDetailFragment> fragmentSource;

    public FragmentDataFactory(PaymentContractDetailModule repository,
            Provider<PaymentContractDetailFragment> fragmentSource) {
        this.repository = repository;
        this.fragmentSource = fragmentSource;
    }

    public static FragmentDataFactory create(PaymentContractDetailModule repository,
            Provider<PaymentContractDetailFragment> fragmentSource) {
        return new FragmentDataFactory(repository, fragmentSource);
    }

    public static PaymentContractDetailFragmentData newInstance(PaymentContractDetailModule repository,
            PaymentContractDetailFragment fragmentSource) {
        return Preconditions.checkNotNullFromProvides(repository.getFragmentData(fragmentSource));
    }

    @Override
    public PaymentContractDetailFragmentData get() {
        // The fragment provider is resolved at call time, so it must be able to supply a fragment
        // whenever this runs.
        return newInstance(repository, fragmentSource.get());
    }
}
