/*
 * Exposes the basket screen's state as LiveData and forwards user actions to the basket loader,
 * the payment resolver and the price sheet. The empty-state and content flags are derived from the
 * loading stream, with isItemsEmpty read from basketItems each time a loading value is mapped.
 */
package app.payment.di5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.basket.cell.BasketEmptyStateCellType
import app.basket.price.BasketStickyPriceSheet
import app.basket.price.StickyPriceData
import app.provider.plain.ZeroDiscountRule
import basket.checkout.LoggedUserResolver
import basket3.BasketLoader
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.ContentStream
import extensions.mapLiveData

class BasketViewModel(
        val basketItems: MutableLiveData<List<CellDescription>>,
        val stickyPriceData: LiveData<StickyPriceData>,
        val productCount: LiveData<Int>,
        private val loading: LiveData<Boolean>,
        val showRetry: LiveData<Boolean>,
        val errorMessage: LiveData<String>,
        val removeSuccess: ContentStream<BasketProductRemoveUseCaseResponse>,
        private val dataController: BasketLoader,
        val autoScrollRule: ZeroDiscountRule,
        private val continuePaymentFactory: LoggedUserResolver,
        private val stickPriceDetailVisibilityController: BasketStickyPriceSheet
) : BaseViewModel() {

    val scrollToTopEnabled = MutableLiveData(true)

    /**
     * The setter is private, so only this class can replace the callback; by default it copies the
     * loading flag into scrollToTopEnabled.
     */
    var onLoadingChanged: (Boolean) -> Unit = {loading : Boolean -> scrollToTopEnabled.setValue(loading) }
        private set

    fun refreshStickPriceVisibility() {
        stickPriceDetailVisibilityController.toggleSheet()
    }

    /**
     * Each flag is false whenever loading is true. When loading is false, the two split on
     * isItemsEmpty.
     */
    val showEmptyState = loading.mapLiveData { !it && isItemsEmpty }

    /**
     * Both flags can use isItemsEmpty before its declaration because it is a getter with no
     * backing field, evaluated only when the mapping runs.
     */
    val showBasketContent = loading.mapLiveData { !it && !isItemsEmpty }

    fun refreshDataController(){
        dataController.fetchBasket()
    }

    fun clearItems(){
        basketItems.setValue(null)
    }

    fun  continuePayment(){
        // Each call builds a fresh object from resolve() and executes it at once.
        continuePaymentFactory.resolve().execute()
    }

    // True when there are no items or only empty-state cells
    private val isItemsEmpty:  Boolean get()  {
        if (basketItems.getValue().isNullOrEmpty()) {
            return true;
        }
        // Example: a list holding only one BasketEmptyStateCellType cell gives true, and adding
        // any other cell gives false.
        return basketItems.getValue()!!.none { it.cell !is BasketEmptyStateCellType }
    }
}
