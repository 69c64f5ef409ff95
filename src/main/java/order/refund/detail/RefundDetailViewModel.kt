/*
 * Presents refund detail data to the screen and turns button presses into one-off navigation
 * events. Most values pass straight through from the repository.
 */
package order.refund.detail

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.order.product.OrderProduct
import datasource.MutableContent
import extensions.mapLiveData
import com.v2.order.refund.detail.model.RefundAction

class RefundDetailViewModel(
    repository: RefundDetailRepository,
    val orderProduct: LiveData<OrderProduct>,
    val shimmer: LiveData<Boolean>,
    val progress: LiveData<Boolean>,
    val error: LiveData<Throwable>
) : BaseViewModel() {

    val repositoryStatus = repository.statusText

    /**
     * saleCode carries the refund code, and saleCodeText below carries the formatted return code.
     */
    val saleCode = repository.title

    val reasons = repository.reasons

    /**
     * False for null and for "", so an empty company list gives false.
     */
    val reasonsPresent = reasons.mapLiveData { !it.isNullOrEmpty() }

    val cells = repository.cells

    val saleCodeText = repository.saleCode

    val refundInfo = repository.refundInfo

    val refundAction = repository.refundAction

    val refundActionPresent: LiveData<Boolean> = refundAction.mapLiveData { it != null }

    val navigationEvents: MutableContent<RefundAction?> = MutableContent<RefundAction?>()

    fun emitRefundAction() {
        // Reads the current value, so a press before any response arrives, or with no second
        // button, emits null.
        val action = refundAction.value
        navigationEvents.setValue(action?.action)
    }

    fun emitRefundInfoAction () {
        val action = refundInfo.value
        navigationEvents.setValue(action?.action)
    }
}
