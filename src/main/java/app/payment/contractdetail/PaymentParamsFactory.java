/*
 * Creates the UseCaseController<Integer, GetPaymentItemsResponse> by passing a PaymentItemsUseCase
 * and the fragment data to PaymentContractDetailModule.createDataSourceFactory.
 * ContractItemsFactory and ItemsVisibilityFactory both consume that controller type, so this
 * factory sits upstream of the items LiveData and the LiveData<Boolean>, and it relies on the
 * fragment data type that FragmentDataFactory produces. Each get resolves the use case and the
 * fragment data anew and calls the module again, and a null result throws NullPointerException.
 */
package app.payment.contractdetail;

import app.payment.contract4.PaymentItemsUseCase;
import com.v2.payment.v2.contract.detail.data.GetPaymentItemsResponse;
import com.v2.payment.v2.contract.detail.data.PaymentContractDetailFragmentData;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentParamsFactory implements Factory<UseCaseController<Integer, GetPaymentItemsResponse>> {
    private final PaymentContractDetailModule repository;
    /**
     * Despite the field name, this supplies the app.payment.contract4 PaymentItemsUseCase, which
     * is the first argument to createDataSourceFactory.
     */
    private final Provider<PaymentItemsUseCase> paymentParamsSource;
    private final Provider<PaymentContractDetailFragmentData> fragmentDataSource;

    public PaymentParamsFactory(PaymentContractDetailModule repository,
            Provider<PaymentItemsUseCase> paymentParamsSource,
            Provider<PaymentContractDetailFragmentData> fragmentDataSource) {
        this.repository = repository;
        this.paymentParamsSource = paymentParamsSource;
        this.fragmentDataSource = fragmentDataSource;
    }

    public static PaymentParamsFactory create(PaymentContractDetailModule repository,
            Provider<PaymentItemsUseCase> paymentParamsSource,
            Provider<PaymentContractDetailFragmentData> fragmentDataSource) {
        return new PaymentParamsFactory(repository, paymentParamsSource, fragmentDataSource);
    }

    public static UseCaseController<Integer, GetPaymentItemsResponse> newInstance(
            PaymentContractDetailModule repository, PaymentItemsUseCase paymentParamsSource,
            PaymentContractDetailFragmentData fragmentDataSource) {
        return Preconditions.checkNotNullFromProvides(repository.createDataSourceFactory(paymentParamsSource, fragmentDataSource));
    }

    @Override
    public UseCaseController<Integer, GetPaymentItemsResponse> get() {
        return newInstance(repository, paymentParamsSource.get(), fragmentDataSource.get());
    }
}
