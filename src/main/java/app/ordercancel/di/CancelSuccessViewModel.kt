/*
 * Exposes order-cancel data to a screen by reading the title, message, reason items and selected
 * reason from OrderCancelRepository once, at construction. It forwards cancelOrder to the
 * repository's submitCancel. The event, product, shimmer and progress streams come in from outside
 * as constructor arguments.
 */
package app.ordercancel.di

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.order.product.OrderProduct
import com.v2.order.cancel.success.model.CancelSuccessFragmentData
import datasource.ContentStream
import extensions.mapLiveData

class CancelSuccessViewModel(
    private val orderCancelRepository: OrderCancelRepository,
    val cancelSuccessEvent: ContentStream<CancelSuccessFragmentData>,
    val errorEvent: ContentStream<Throwable>,
    val orderProduct: LiveData<OrderProduct>,
    val showShimmer: LiveData<Boolean>,
    val showProgress: LiveData<Boolean>
) : BaseViewModel() {

    val cancelTitle = orderCancelRepository.cancelTitle

    val cancelMessage = orderCancelRepository.cancelMessage

    val reasonItems = orderCancelRepository.getReasonItems()

    private val selectedReason = orderCancelRepository.getSelectedReason()

    /**
     * True whenever the selected reason is non-null.
     */
    val hasProduct = selectedReason.mapLiveData {
        it != null
    }

    fun cancelOrder() {
        orderCancelRepository.submitCancel()
    }
}
