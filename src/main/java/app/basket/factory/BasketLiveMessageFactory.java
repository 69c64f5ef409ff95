/*
 * Supplies the basket's LiveData<String> by resolving twelve Providers and passing them, unchanged
 * and in one fixed order, to BasketViewModelFactory.createErrorMessages. The constructor and
 * create() only store the Providers. get() resolves every one of them on each call, and the static
 * provideInstance rejects a null result. Nothing is cached here, so repeated get() calls each
 * reach the module again.
 */
package app.basket.factory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.orderdetail.di.RemoveAlternativeSellerUseCase;

import app.ResultState;

import app.basket.AddItemsToBasketUseCase;

import basket3.BasketRequest;

import taldelor.BasketProductRemoveRequest;

import quavovex.BasketProductWatchRequest;

import app.orderhistory.di.TaldeLorBuyLaterRequest;

import kotlin.jvm.functions.Function1;

import com.obvevex.connection.responseclasses.BaseResponse;
import com.v2.payment.basket.cell.alternativesellerproduct.data.add.BasketAlternativeSellerProductAddResponse;
import com.v2.payment.basket.cell.alternativesellerproduct.data.remove.BasketAlternativeSellerProductRemoveResponse;
import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse;
import com.v2.payment.basket.cell.product.data.changeamount.BasketProductChangeAmountUseCaseResponse;
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse;
import com.v2.payment.basket.cell.product.data.watch.BasketProductWatchUseCaseResponse;
import com.v2.payment.basket.cell.roller.useCase.CymeDexAddToBasketUseCaseResponse;
import com.v2.payment.basket.cell.roller.useCase.CymeDexRemoveUseCaseResponse;
import com.v2.payment.basket.data.BasketResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import basket.productamount.BasketProductChangeAmountRequest;

/**
 * Produces the basket's LiveData<String> from nine UseCaseController instances, a Throwable
 * stream, a loading flag and a Function1 from ResultState to String. Every get() resolves all twelve
 * and asks BasketViewModelFactory.createErrorMessages for a new result.
 */
public final class BasketLiveMessageFactory implements Factory<LiveData<String>> {

    /**
     * Resolved first in get(). Every controller field is keyed by its full generic type, request
     * and response together.
     */
    private final Provider<UseCaseController<BasketRequest, BasketResponse>> basketResponseProvider;
    private final Provider<UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>> removeProvider;
    private final Provider<UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>> changeAmountProvider;
    /**
     * Shares AddItemsRequestParams as its request type with alternativeAddProvider, but the
     * response types differ. The two stay separate bindings, and swapping their positions would
     * not compile.
     */
    private final Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse>> addProvider;
    /**
     * Shares BasketProductWatchRequest with rollerAddProvider, which differs only in its response
     * type, so again the response type alone tells the bindings apart.
     */
    private final Provider<UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>> watchProvider;
    private final Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> rollerAddProvider;
    private final Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> rollerRemoveProvider;
    private final Provider<UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> alternativeRemoveProvider;
    private final Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> alternativeAddProvider;
    /**
     * A MutableLiveData, so it is a writable Throwable stream, distinct from the read-only
     * LiveData<Boolean> beside it.
     */
    private final Provider<MutableLiveData<Throwable>> errorLiveDataProvider;
    /**
     * Has the same LiveData<Boolean> type that BasketButtonStateFactory produces.
     */
    private final Provider<LiveData<Boolean>> loadingLiveDataProvider;
    /**
     * The wildcard lets this one Function1 accept a ResultState of any BaseResponse subtype. A
     * mapper typed for one concrete response would not fit this key.
     */
    private final Provider<Function1<ResultState<? extends BaseResponse>, String>> errorMapProvider;

    /**
     * Only assigns fields. No Provider is resolved until get(), so constructing the factory cannot
     * fail on a missing dependency.
     */
    public BasketLiveMessageFactory(
            Provider<UseCaseController<BasketRequest, BasketResponse>> basketResponseProvider,
            Provider<UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>> removeProvider,
            Provider<UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>> changeAmountProvider,
            Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse>> addProvider,
            Provider<UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>> watchProvider,
            Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> rollerAddProvider,
            Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> rollerRemoveProvider,
            Provider<UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> alternativeRemoveProvider,
            Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> alternativeAddProvider,
            Provider<MutableLiveData<Throwable>> errorLiveDataProvider,
            Provider<LiveData<Boolean>> loadingLiveDataProvider,
            Provider<Function1<ResultState<? extends BaseResponse>, String>> errorMapProvider
    ) {
        this.basketResponseProvider = basketResponseProvider;
        this.removeProvider = removeProvider;
        this.changeAmountProvider = changeAmountProvider;
        this.addProvider = addProvider;
        this.watchProvider = watchProvider;
        this.rollerAddProvider = rollerAddProvider;
        this.rollerRemoveProvider = rollerRemoveProvider;
        this.alternativeRemoveProvider = alternativeRemoveProvider;
        this.alternativeAddProvider = alternativeAddProvider;
        this.errorLiveDataProvider = errorLiveDataProvider;
        this.loadingLiveDataProvider = loadingLiveDataProvider;
        this.errorMapProvider = errorMapProvider;
    }

    /**
     * Same twelve parameters in the same order as the constructor. The types of adjacent
     * controllers differ, so most misorderings are caught at compile time. The two LiveData
     * parameters are kept apart by their element types.
     */
    public static BasketLiveMessageFactory create(
            Provider<UseCaseController<BasketRequest, BasketResponse>> basketResponseProvider,
            Provider<UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>> removeProvider,
            Provider<UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>> changeAmountProvider,
            Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse>> addProvider,
            Provider<UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>> watchProvider,
            Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> rollerAddProvider,
            Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> rollerRemoveProvider,
            Provider<UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> alternativeRemoveProvider,
            Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> alternativeAddProvider,
            Provider<MutableLiveData<Throwable>> errorLiveDataProvider,
            Provider<LiveData<Boolean>> loadingLiveDataProvider,
            Provider<Function1<ResultState<? extends BaseResponse>, String>> errorMapProvider
    ) {
        return new BasketLiveMessageFactory(
                basketResponseProvider,
                removeProvider,
                changeAmountProvider,
                addProvider,
                watchProvider,
                rollerAddProvider,
                rollerRemoveProvider,
                alternativeRemoveProvider,
                alternativeAddProvider,
                errorLiveDataProvider,
                loadingLiveDataProvider,
                errorMapProvider
        );
    }

    /**
     * Takes resolved values instead of Providers, so it can be called directly with plain
     * instances, for example in a test. It adds nothing beyond the delegation and the null check.
     */
    public static LiveData<String> provideInstance(
            UseCaseController<BasketRequest, BasketResponse> basketResponseProvider,
            UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse> removeProvider,
            UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse> changeAmountProvider,
            UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse> addProvider,
            UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse> watchProvider,
            UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse> rollerAddProvider,
            UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse> rollerRemoveProvider,
            UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse> alternativeRemoveProvider,
            UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse> alternativeAddProvider,
            MutableLiveData<Throwable> errorLiveDataProvider,
            LiveData<Boolean> loadingLiveDataProvider,
            Function1<ResultState<? extends BaseResponse>, String> errorMapProvider
    ) {
        // checkNotNullFromProvides throws NullPointerException if createErrorMessages returns
        // null, so injection fails at once instead of handing out a null LiveData.
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createErrorMessages(
                basketResponseProvider,
                removeProvider,
                changeAmountProvider,
                addProvider,
                watchProvider,
                rollerAddProvider,
                rollerRemoveProvider,
                alternativeRemoveProvider,
                alternativeAddProvider,
                errorLiveDataProvider,
                loadingLiveDataProvider,
                errorMapProvider
        ));
    }

    @Override
    public LiveData<String> get() {
        // Resolves all twelve Providers before the module is called. An exception from any
        // Provider aborts the call before createErrorMessages runs.
        return provideInstance(
                basketResponseProvider.get(),
                removeProvider.get(),
                changeAmountProvider.get(),
                addProvider.get(),
                watchProvider.get(),
                rollerAddProvider.get(),
                rollerRemoveProvider.get(),
                alternativeRemoveProvider.get(),
                alternativeAddProvider.get(),
                errorLiveDataProvider.get(),
                loadingLiveDataProvider.get(),
                errorMapProvider.get()
        );
    }
}
