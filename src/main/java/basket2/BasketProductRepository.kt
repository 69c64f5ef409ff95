/*
 * Turns basket product actions into requests on four use case controllers: change amount, remove,
 * watch and add. Each controller's load state is exposed as LiveData. Every action records its
 * product in selectedProduct before sending. Removing and adding fall back to that stored product
 * when called without one, so they rely on an earlier call having set it. Callers learn of
 * progress only through the matching observe method.
 */
package basket2

import androidx.lifecycle.LiveData
import app.basket.AddItemsToBasketUseCase.AddItemsRequestParams
import basket.productamount.BasketProductChangeAmountRequest
import taldelor.BasketProductRemoveRequest
import quavovex.BasketProductWatchRequest
import com.v2.model.basket.AddToBasketItem
import com.v2.model.basket.ShoppingBasketAddRequest
import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse
import com.v2.payment.basket.cell.product.data.changeamount.BasketProductChangeAmountUseCaseResponse
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse
import com.v2.payment.basket.cell.product.data.watch.BasketProductWatchUseCaseResponse
import com.v2.payment.basket.model.BasketProductDataDto
import datasource.UseCaseController
import datasource.UseCaseRequest

class BasketProductRepository(
    changeAmountDataSource: UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>,
    removeDataSource: UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>,
    watchDataSource: UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>,
    addDataSource: UseCaseController<AddItemsRequestParams, BasketProductAddUseCaseResponse>
) {
    private val changeAmountSource = changeAmountDataSource
    private val removeSource = removeDataSource
    private val watchSource = watchDataSource
    private val addSource = addDataSource

    /**
     * Holds the last product passed to any action. It is public to read but private to write, so
     * callers can tell which product a pending request concerns.
     */
    var selectedProduct: BasketProductDataDto? = null
        private set

    /**
     * The request carries both the product's current amount and newAmount. For example, amount 2
     * and newAmount 5 send both values.
     */
    fun changeAmount(data: BasketProductDataDto, newAmount: Int) {
        selectedProduct = data
        changeAmountSource.load(
            UseCaseRequest(
                BasketProductChangeAmountRequest(
                    data.getBasketId(),
                    data.getAmount(),
                    newAmount
                )
            )
        )
    }

    /**
     * A null dto keeps the previously selected product, so the request targets whatever an earlier
     * action stored.
     */
    fun removeFromBasket(dto: BasketProductDataDto?) {
        if (dto != null) {
            selectedProduct = dto
        }

        removeSource.load(
            UseCaseRequest(
                BasketProductRemoveRequest(
                    selectedProduct?.getBasketId().toString(),
                    selectedProduct?.getAmount().toString()
                )
            )
        )
    }

    fun watchProduct(data: BasketProductDataDto) {
        selectedProduct = data
        // A variant id of 0 counts as no variant: 0 becomes null, 42 becomes "42", and a null id
        // stays null.
        val variantId = data.getVariantId()?.takeIf { it != 0L }?.toString()
        watchSource.load(
            UseCaseRequest(
                BasketProductWatchRequest(
                    data.getProductId().toString(),
                    variantId
                )
            )
        )
    }

    fun addToBasket(dto: BasketProductDataDto? = null) {
        if (dto != null) {
            selectedProduct = dto
        }

        // Uses the same zero-means-none rule as watchProduct, but the id stays numeric for
        // AddToBasketItem.
        val variantId = selectedProduct?.getVariantId()?.takeIf { it != 0L }

        // Sends a one-item list with the selected product's own amount. The !! calls throw if no
        // product has been selected before and none is passed.
        addSource.load(
            UseCaseRequest(
                AddItemsRequestParams(
                    ShoppingBasketAddRequest(
                        listOf(
                            AddToBasketItem(
                                selectedProduct?.getProductId()!!,
                                variantId,
                                selectedProduct?.getAmount()!!
                            )
                        )
                    )
                )
            )
        )
    }


    /**
     * Returns the load state of the change-amount controller. The other observe methods do the
     * same for remove, watch and add.
     */
    fun observeChangeAmount(): LiveData<UseCaseController.LoadState> {
        return changeAmountSource.loadState
    }

    fun observeRemove(): LiveData<UseCaseController.LoadState> {
        return removeSource.loadState
    }

    fun observeWatch(): LiveData<UseCaseController.LoadState> {
        return watchSource.loadState
    }

    fun observeAdd(): LiveData<UseCaseController.LoadState> {
        return addSource.loadState
    }

}
