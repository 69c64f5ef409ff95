/*
 * Produces the basket's LiveData<BasketResponse> from ten inputs: the main basket load controller,
 * a MutableLiveData holder and the results of eight item actions. Those actions are product
 * remove, amount change, product add, watch, roller add and remove, and alternative-seller remove
 * and add. get() resolves all ten providers in a fixed order and passes them by position to
 * provideBasketLiveData. That method forwards them unchanged to
 * BasketViewModelFactory.INSTANCE.createBasketResponseLiveData and rejects a null result. How the
 * sources are combined is decided by that module method; this class only wires the inputs.
 */
package app.basket.factory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.v2.payment.basket.cell.alternativesellerproduct.data.add.BasketAlternativeSellerProductAddResponse;
import com.v2.payment.basket.cell.alternativesellerproduct.data.remove.BasketAlternativeSellerProductRemoveResponse;
import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse;
import com.v2.payment.basket.cell.product.data.changeamount.BasketProductChangeAmountUseCaseResponse;
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse;
import com.v2.payment.basket.cell.product.data.watch.BasketProductWatchUseCaseResponse;
import com.v2.payment.basket.cell.roller.useCase.CymeDexAddToBasketUseCaseResponse;
import com.v2.payment.basket.cell.roller.useCase.CymeDexRemoveUseCaseResponse;
import com.v2.payment.basket.data.BasketResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.UseCaseController;

import javax.inject.Provider;

import app.orderdetail.di.RemoveAlternativeSellerUseCase;
import basket3.BasketRequest;
import app.basket.AddItemsToBasketUseCase;
import basket.productamount.BasketProductChangeAmountRequest;
import quavovex.BasketProductWatchRequest;
import app.orderhistory.di.TaldeLorBuyLaterRequest;

public final class BasketLiveDataFactory implements Factory<LiveData<BasketResponse>> {
    /**
     * The holder goes to the module as the second argument, separately from the basket controller
     * that precedes it.
     */
    private final Provider<MutableLiveData<BasketResponse>> basketLiveDataProvider;
    private final Provider<UseCaseController<BasketRequest, BasketResponse>> basketProvider;
    /**
     * Shares its request type AddItemsRequestParams with addProductProvider; the compile-time
     * response type (alternative-seller add versus product add) is the only thing separating the
     * two.
     */
    private final Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> addAlternativeProvider;
    private final Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse>> addProductProvider;
    /**
     * Takes a BasketProductWatchRequest like watchProductProvider but yields a
     * CymeDexAddToBasketUseCaseResponse, so again only the response type tells them apart.
     */
    private final Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> addRollerProvider;
    private final Provider<UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>> changeAmountProvider;
    /**
     * Remove counterpart of addRollerProvider; its request is a TaldeLorBuyLaterRequest rather
     * than the watch request used for adding.
     */
    private final Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> removeRollerProvider;
    /**
     * The only dependency that arrives as a LiveData rather than a UseCaseController, so
     * remove-product results reach the module as an observable stream, not as a controller.
     */
    private final Provider<LiveData<BasketProductRemoveUseCaseResponse>> removeProductProvider;
    private final Provider<UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> removeAlternativeProvider;
    private final Provider<UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>> watchProductProvider;

    /**
     * Parameter order differs from field declaration order. It runs basket controller, holder,
     * remove-product LiveData, change amount, product add, watch, roller add, roller remove,
     * alternative remove, alternative add. create(), provideBasketLiveData() and get() all keep
     * this order, and the positional module call depends on it.
     */
    public BasketLiveDataFactory(Provider<UseCaseController<BasketRequest, BasketResponse>> provider, Provider<MutableLiveData<BasketResponse>> provider2, Provider<LiveData<BasketProductRemoveUseCaseResponse>> provider3, Provider<UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>> provider4, Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse>> provider5, Provider<UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>> provider6, Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> provider7, Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> provider8, Provider<UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> provider9, Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> provider10) {
        this.basketProvider = provider;
        this.basketLiveDataProvider = provider2;
        this.removeProductProvider = provider3;
        this.changeAmountProvider = provider4;
        this.addProductProvider = provider5;
        this.watchProductProvider = provider6;
        this.addRollerProvider = provider7;
        this.removeRollerProvider = provider8;
        this.removeAlternativeProvider = provider9;
        this.addAlternativeProvider = provider10;
    }

    public static BasketLiveDataFactory create(Provider<UseCaseController<BasketRequest, BasketResponse>> provider, Provider<MutableLiveData<BasketResponse>> provider2, Provider<LiveData<BasketProductRemoveUseCaseResponse>> provider3, Provider<UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>> provider4, Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse>> provider5, Provider<UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>> provider6, Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> provider7, Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> provider8, Provider<UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> provider9, Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> provider10) {
        return new BasketLiveDataFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Static entry point taking already-resolved values in constructor order. The inputs are not
     * checked here; only the returned LiveData is, and a null result throws NullPointerException
     * through checkNotNullFromProvides.
     */
    public static LiveData<BasketResponse> provideBasketLiveData(UseCaseController<BasketRequest, BasketResponse> useCaseController, MutableLiveData<BasketResponse> mutableLiveData, LiveData<BasketProductRemoveUseCaseResponse> liveData, UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse> useCaseController2, UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse> useCaseController3, UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse> useCaseController4, UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse> useCaseController5, UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse> useCaseController6, UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse> useCaseController7, UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse> useCaseController8) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createBasketResponseLiveData(useCaseController, mutableLiveData, liveData, useCaseController2, useCaseController3, useCaseController4, useCaseController5, useCaseController6, useCaseController7, useCaseController8));
    }

    @Override
    public LiveData<BasketResponse> get() {
        // Each get() re-resolves all ten providers and calls the module again; nothing is stored
        // between calls.
        return provideBasketLiveData(this.basketProvider.get(), this.basketLiveDataProvider.get(), this.removeProductProvider.get(), this.changeAmountProvider.get(), this.addProductProvider.get(), this.watchProductProvider.get(), this.addRollerProvider.get(), this.removeRollerProvider.get(), this.removeAlternativeProvider.get(), this.addAlternativeProvider.get());
    }
}
