/*
 * Builds PaymentContractDetailViewModel objects from nine providers. The constructor and create
 * only store the providers, so nothing is resolved until get runs. get resolves eight of them in
 * declared order and hands the values positionally to newInstance, which calls the view model
 * constructor. The ninth, the NavigationManager provider, is resolved only after construction and
 * passed with the new view model to Injector.inject. Each get call resolves every provider again
 * and returns a new view model, whereas a caller using newInstance directly gets a view model
 * without the Injector step.
 */
package app.payment.contractdetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.ContextResources;
import app.NavigationManager;
import app.base.Injector;
import app.payment.contract4.PaymentContractSaleUseCase;
import kotlin.jvm.functions.Function1;
import com.v2.payment.v2.contract.detail.data.GetPaymentItemsResponse;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment.contract.ContractListBuilder;
import payment.model.PaymentContractRequest;
import java.util.HashMap;

public final class ContractDetailViewModelFactory implements Factory<PaymentContractDetailViewModel> {
    /**
     * Providers are held unresolved; whether repeated get calls receive the same objects depends
     * on how each provider is scoped.
     */
    private final Provider<LiveData<GetPaymentItemsResponse>> itemsSource;
    private final Provider<ContractListBuilder> summarySource;
    private final Provider<MutableLiveData<Long>> idSource;
    private final Provider<HashMap<Long, String>> namesSource;
    private final Provider<PaymentContractSaleUseCase> paymentDetailSource;
    private final Provider<Function1<Long, PaymentContractRequest>> selectionSource;
    private final Provider<ContextResources> sessionSource;
    private final Provider<LiveData<Boolean>> visibilitySource;
    /**
     * Despite the field name, this supplies a NavigationManager, and it is never passed to the
     * constructor, only to Injector.inject in get.
     */
    private final Provider<NavigationManager> eventTrackerSource;

    public ContractDetailViewModelFactory(
            Provider<LiveData<GetPaymentItemsResponse>> itemsSource,
            Provider<ContractListBuilder> summarySource,
            Provider<MutableLiveData<Long>> idSource,
            Provider<HashMap<Long, String>> namesSource,
            Provider<PaymentContractSaleUseCase> paymentDetailSource,
            Provider<Function1<Long, PaymentContractRequest>> selectionSource,
            Provider<ContextResources> sessionSource,
            Provider<LiveData<Boolean>> visibilitySource,
            Provider<NavigationManager> eventTrackerSource) {
        this.itemsSource = itemsSource;
        this.summarySource = summarySource;
        this.idSource = idSource;
        this.namesSource = namesSource;
        this.paymentDetailSource = paymentDetailSource;
        this.selectionSource = selectionSource;
        this.sessionSource = sessionSource;
        this.visibilitySource = visibilitySource;
        this.eventTrackerSource = eventTrackerSource;
    }

    public static ContractDetailViewModelFactory create(
            Provider<LiveData<GetPaymentItemsResponse>> itemsSource,
            Provider<ContractListBuilder> summarySource,
            Provider<MutableLiveData<Long>> idSource,
            Provider<HashMap<Long, String>> namesSource,
            Provider<PaymentContractSaleUseCase> paymentDetailSource,
            Provider<Function1<Long, PaymentContractRequest>> selectionSource,
            Provider<ContextResources> sessionSource,
            Provider<LiveData<Boolean>> visibilitySource,
            Provider<NavigationManager> eventTrackerSource) {
        return new ContractDetailViewModelFactory(itemsSource, summarySource, idSource, namesSource, paymentDetailSource, selectionSource, sessionSource, visibilitySource, eventTrackerSource);
    }

    /**
     * The argument order must match the PaymentContractDetailViewModel constructor, which takes
     * these eight values in this same order.
     */
    public static PaymentContractDetailViewModel newInstance(
            LiveData<GetPaymentItemsResponse> itemsSource,
            ContractListBuilder summarySource,
            MutableLiveData<Long> idSource,
            HashMap<Long, String> namesSource,
            PaymentContractSaleUseCase paymentDetailSource,
            Function1<Long, PaymentContractRequest> selectionSource,
            ContextResources sessionSource,
            LiveData<Boolean> visibilitySource) {
        return new PaymentContractDetailViewModel(itemsSource, summarySource, idSource, namesSource, paymentDetailSource, selectionSource, sessionSource, visibilitySource);
    }

    @Override
    public PaymentContractDetailViewModel get() {
        // Java evaluates these arguments left to right, so the providers are asked in the order
        // listed.
        PaymentContractDetailViewModel paymentContractDetailViewModel = newInstance(itemsSource.get(),
                summarySource.get(),
                idSource.get(),
                namesSource.get(),
                paymentDetailSource.get(),
                selectionSource.get(),
                sessionSource.get(),
                visibilitySource.get()
        );
        // This runs after the constructor has returned, so nothing the constructor does can use
        // what Injector.inject supplies.
        Injector.inject(paymentContractDetailViewModel, eventTrackerSource.get());
        return paymentContractDetailViewModel;
    }
}
