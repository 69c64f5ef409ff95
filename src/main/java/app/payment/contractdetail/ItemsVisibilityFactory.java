/*
 * Turns a UseCaseController<Integer, GetPaymentItemsResponse> into a LiveData<Boolean> through
 * PaymentContractDetailModule.getProgressLiveData. It takes the same controller type as
 * ContractItemsFactory, and ContractDetailViewModelFactory takes a LiveData<Boolean> alongside the
 * items LiveData. A null from the module throws NullPointerException immediately.
 */
package app.payment.contractdetail;

import androidx.lifecycle.LiveData;
import com.v2.payment.v2.contract.detail.data.GetPaymentItemsResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite the class name, the value comes from the module's getProgressLiveData.
 */
public final class ItemsVisibilityFactory implements Factory<LiveData<Boolean>> {
    private final PaymentContractDetailModule repository;
    private final Provider<UseCaseController<Integer, GetPaymentItemsResponse>> itemsSource;

    public ItemsVisibilityFactory(PaymentContractDetailModule repository,
            Provider<UseCaseController<Integer, GetPaymentItemsResponse>> itemsSource) {
        this.repository = repository;
        this.itemsSource = itemsSource;
    }

    public static ItemsVisibilityFactory create(PaymentContractDetailModule repository,
            Provider<UseCaseController<Integer, GetPaymentItemsResponse>> itemsSource) {
        return new ItemsVisibilityFactory(repository, itemsSource);
    }

    public static LiveData<Boolean> newInstance(PaymentContractDetailModule repository,
            UseCaseController<Integer, GetPaymentItemsResponse> itemsSource) {
        return Preconditions.checkNotNullFromProvides(repository.getProgressLiveData(itemsSource));
    }

    @Override
    public LiveData<Boolean> get() {
        return newInstance(repository, itemsSource.get());
    }
}
