/*
 * Supplies BasketProductRepository instances to the Dagger graph by wiring together four
 * UseCaseController objects: one each for adding items, changing a product amount, removing a
 * product and watching a product. The constructor and create only store the four providers and
 * resolve nothing until get runs. Each get call pulls one controller from every provider and hands
 * them to provideBasketActions. That method calls the repository constructor directly, so every
 * get call yields a new repository.
 */
package basket2;

import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse;
import com.v2.payment.basket.cell.product.data.changeamount.BasketProductChangeAmountUseCaseResponse;
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse;
import com.v2.payment.basket.cell.product.data.watch.BasketProductWatchUseCaseResponse;

import app.basket.AddItemsToBasketUseCase;

import basket.productamount.BasketProductChangeAmountRequest;
import taldelor.BasketProductRemoveRequest;
import quavovex.BasketProductWatchRequest;

import dagger.internal.Factory;

import datasource.UseCaseController;

import javax.inject.Provider;

public final class BasketActionsFactory implements Factory<BasketProductRepository> {
    private final Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse>> addProvider;
    private final Provider<UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>> changeAmountProvider;
    private final Provider<UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>> removeProvider;
    private final Provider<UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>> watchProvider;

    /**
     * Parameters arrive in change-amount, remove, watch, add order, which differs from the field
     * declaration order. The generic types keep a provider from being stored in the wrong field,
     * because a mismatch fails to compile.
     */
    public BasketActionsFactory(Provider<UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>> changeAmountControllerProvider, Provider<UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>> removeControllerProvider, Provider<UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>> watchControllerProvider, Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse>> addControllerProvider) {
        this.changeAmountProvider = changeAmountControllerProvider;
        this.removeProvider = removeControllerProvider;
        this.watchProvider = watchControllerProvider;
        this.addProvider = addControllerProvider;
    }

    public static BasketActionsFactory create(Provider<UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>> changeAmountControllerProvider, Provider<UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>> removeControllerProvider, Provider<UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>> watchControllerProvider, Provider<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse>> addControllerProvider) {
        return new BasketActionsFactory(changeAmountControllerProvider, removeControllerProvider, watchControllerProvider, addControllerProvider);
    }

    /**
     * Static, so it needs no factory instance. Arguments follow the repository constructor's
     * order: change amount, remove, watch, add. No null check is applied to the arguments or to
     * the result.
     */
    public static BasketProductRepository provideBasketActions(UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse> changeAmountController, UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse> removeController, UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse> watchController, UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse> addController) {
        return new BasketProductRepository(changeAmountController, removeController, watchController, addController);
    }

    @Override
    public BasketProductRepository get() {
        // Each provider is resolved on every call, in argument order. If any provider throws, no
        // repository is built.
        return provideBasketActions(this.changeAmountProvider.get(), this.removeProvider.get(), this.watchProvider.get(), this.addProvider.get());
    }
}
