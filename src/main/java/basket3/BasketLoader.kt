/*
 * Starts basket loads through a UseCaseController and exposes the controller's load state as
 * LiveData, building each BasketRequest from a promotion id.
 */
package basket3

import androidx.lifecycle.LiveData
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.v2.payment.basket.data.BasketResponse
import datasource.UseCaseController
import datasource.UseCaseController.LoadState
import datasource.UseCaseRequest

class BasketLoader(
    private val dataSource: UseCaseController<BasketRequest, BasketResponse>,
    private val paymentObject: PaymentObject,
) {
    val state: LiveData<LoadState>
        get() = dataSource.loadState

    /**
     * The default is evaluated on each call, so it reads the currently selected discount; no
     * selection sends a null promotion id.
     */
    fun fetchBasket(promotionId: Int? = paymentObject.selectedDiscount?.promotionId) {
        // Only start a new load while idle
        if (state.value != LoadState.IDLE) return
        dataSource.load(UseCaseRequest(BasketRequest(promotionId?.toString())))
    }
}
