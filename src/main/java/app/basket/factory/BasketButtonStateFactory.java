/*
 * Supplies a LiveData<Boolean> by resolving eight dependencies and handing them to
 * BasketViewModelFactory.createLoadingStatus. The constructor and create() only store one Provider
 * per dependency and resolve nothing. Each get() pulls a value from every Provider in declaration
 * order and passes them to the static provideInstance. provideInstance delegates to the module and
 * rejects a null result. Nothing is cached in this class, so every get() asks the module for a new
 * LiveData. Whether the eight inputs are shared between calls depends on how each Provider is
 * scoped.
 */
package app.basket.factory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.orderdetail.di.RemoveAlternativeSellerUseCase;

import app.basket.AddItemsToBasketUseCase;

import basket3.BasketLoader;

import basket2.BasketProductRepository;

import quavovex.BasketProductWatchRequest;

import app.orderhistory.di.TaldeLorBuyLaterRequest;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.cell.alternativesellerproduct.data.add.BasketAlternativeSellerProductAddResponse;
import com.v2.payment.basket.cell.alternativesellerproduct.data.remove.BasketAlternativeSellerProductRemoveResponse;
import com.v2.payment.basket.cell.roller.useCase.CymeDexAddToBasketUseCaseResponse;
import com.v2.payment.basket.cell.roller.useCase.CymeDexRemoveUseCaseResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketButtonStateFactory implements Factory<LiveData<Boolean>> {

    /**
     * Resolved first in get(), so its value becomes the first argument of createLoadingStatus.
     */
    private final Provider<BasketLoader> basketService;
    private final Provider<BasketProductRepository> rollerStateProvider;
    /**
     * Each UseCaseController Provider pairs a request type with a response type. Dagger keys these
     * bindings by the full generic type, so each pair must match createLoadingStatus's parameter
     * exactly. Two controllers that differ only in response type are still separate bindings.
     */
    private final Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> rollerAddUseCaseProvider;
    private final Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> rollerRemoveUseCaseProvider;
    /**
     * The request types of the last two controllers come from nested params classes of other use
     * cases. An import change that points at a different nested class changes the binding key.
     */
    private final Provider<UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> alternativeRemoveUseCaseProvider;
    private final Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> alternativeAddUseCaseProvider;
    /**
     * The state arrives as a MutableLiveData of UseCaseController.LoadState. loadingMapProvider supplies a
     * Function1 from LoadState to Boolean, matching the LiveData<Boolean> this factory returns.
     */
    private final Provider<MutableLiveData<UseCaseController.LoadState>> loadingLiveDataProvider;
    /**
     * Resolved on every get() together with loadingLiveDataProvider, and passed last, after the
     * MutableLiveData.
     */
    private final Provider<Function1<UseCaseController.LoadState, Boolean>> loadingMapProvider;

    /**
     * Only stores the providers, so building the factory has no side effects and cannot fail on a
     * missing value.
     */
    public BasketButtonStateFactory(
            Provider<BasketLoader> basketService,
            Provider<BasketProductRepository> rollerStateProvider,
            Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> rollerAddUseCaseProvider,
            Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> rollerRemoveUseCaseProvider,
            Provider<UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> alternativeRemoveUseCaseProvider,
            Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> alternativeAddUseCaseProvider,
            Provider<MutableLiveData<UseCaseController.LoadState>> loadingLiveDataProvider,
            Provider<Function1<UseCaseController.LoadState, Boolean>> loadingMapProvider
    ) {
        this.basketService = basketService;
        this.rollerStateProvider = rollerStateProvider;
        this.rollerAddUseCaseProvider = rollerAddUseCaseProvider;
        this.rollerRemoveUseCaseProvider = rollerRemoveUseCaseProvider;
        this.alternativeRemoveUseCaseProvider = alternativeRemoveUseCaseProvider;
        this.alternativeAddUseCaseProvider = alternativeAddUseCaseProvider;
        this.loadingLiveDataProvider = loadingLiveDataProvider;
        this.loadingMapProvider = loadingMapProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor. A reordering here must
     * be mirrored there, or two providers would land in the wrong fields.
     */
    public static BasketButtonStateFactory create(
            Provider<BasketLoader> basketService,
            Provider<BasketProductRepository> rollerStateProvider,
            Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> rollerAddUseCaseProvider,
            Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> rollerRemoveUseCaseProvider,
            Provider<UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> alternativeRemoveUseCaseProvider,
            Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> alternativeAddUseCaseProvider,
            Provider<MutableLiveData<UseCaseController.LoadState>> loadingLiveDataProvider,
            Provider<Function1<UseCaseController.LoadState, Boolean>> loadingMapProvider
    ) {
        return new BasketButtonStateFactory(
                basketService,
                rollerStateProvider,
                rollerAddUseCaseProvider,
                rollerRemoveUseCaseProvider,
                alternativeRemoveUseCaseProvider,
                alternativeAddUseCaseProvider,
                loadingLiveDataProvider,
                loadingMapProvider
        );
    }

    /**
     * Takes already-resolved values instead of Providers, so it can be called without Dagger, for
     * example in a test, with plain instances.
     */
    public static LiveData<Boolean> provideInstance(
            BasketLoader basketService,
            BasketProductRepository rollerStateProvider,
            UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse> rollerAddUseCaseProvider,
            UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse> rollerRemoveUseCaseProvider,
            UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse> alternativeRemoveUseCaseProvider,
            UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse> alternativeAddUseCaseProvider,
            MutableLiveData<UseCaseController.LoadState> loadingLiveDataProvider,
            Function1<UseCaseController.LoadState, Boolean> loadingMapProvider
    ) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null LiveData never reaches an observer.
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createLoadingStatus(
                basketService,
                rollerStateProvider,
                rollerAddUseCaseProvider,
                rollerRemoveUseCaseProvider,
                alternativeRemoveUseCaseProvider,
                alternativeAddUseCaseProvider,
                loadingLiveDataProvider,
                loadingMapProvider
        ));
    }

    @Override
    public LiveData<Boolean> get() {
        // Calls get() on all eight Providers before the module runs. A failure in any one of them
        // aborts the whole call before createLoadingStatus is reached.
        return provideInstance(
                basketService.get(),
                rollerStateProvider.get(),
                rollerAddUseCaseProvider.get(),
                rollerRemoveUseCaseProvider.get(),
                alternativeRemoveUseCaseProvider.get(),
                alternativeAddUseCaseProvider.get(),
                loadingLiveDataProvider.get(),
                loadingMapProvider.get()
        );
    }
}
