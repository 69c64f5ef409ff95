/*
 * Produces the LiveData of GetPaymentItemsResponse by passing a UseCaseController keyed by Integer
 * to PaymentContractDetailModule.providePagedItems. PaymentParamsFactory creates that controller
 * type, and ItemsVisibilityFactory consumes it too, so both LiveData values start from controllers
 * of the same kind.
 */
package app.payment.contractdetail;

import androidx.lifecycle.LiveData;
import com.v2.payment.v2.contract.detail.data.GetPaymentItemsResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContractItemsFactory implements Factory<LiveData<GetPaymentItemsResponse>> {
    private final PaymentContractDetailModule repository;
    private final Provider<UseCaseController<Integer, GetPaymentItemsResponse>> itemsSource;

    public ContractItemsFactory(PaymentContractDetailModule repository,
            Provider<UseCaseController<Integer, GetPaymentItemsResponse>> itemsSource) {
        this.repository = repository;
        this.itemsSource = itemsSource;
    }

    public static ContractItemsFactory create(PaymentContractDetailModule repository,
            Provider<UseCaseController<Integer, GetPaymentItemsResponse>> itemsSource) {
        return new ContractItemsFactory(repository, itemsSource);
    }

    public static LiveData<GetPaymentItemsResponse> newInstance(PaymentContractDetailModule repository,
            UseCaseController<Integer, GetPaymentItemsResponse> itemsSource) {
        // A null from providePagedItems becomes an immediate NullPointerException rather than
        // reaching the view model.
        return Preconditions.checkNotNullFromProvides(repository.providePagedItems(itemsSource));
    }

    @Override
    public LiveData<GetPaymentItemsResponse> get() {
        return newInstance(repository, itemsSource.get());
    }
}
