/*
 * Turns a refund response stream into reason lists and submits the refund. When the response has
 * no not-received reasons, it loads the received list at once. Reason cells and the selection live
 * in OrderReasonViewModel. Submitting builds a request from the sale code, the reason, the
 * description and the action id, and loads it through the refund controller.
 */
package app.refund.di

import androidx.lifecycle.LiveData
import app.ContextResources
import app.order.reason.OrderReason
import app.order.refund.OrderRefundUseCaseRequest
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.order.cancel.CancelReason
import com.v2.order.refund.main.OrderRefundFragmentData
import com.v2.order.refund.main.model.GetOrderRefundResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import di.factories.OrderReasonViewModel
import extensions.doOnNext
import extensions.mapLiveData

class OrderRefundRepository(
	response: LiveData<GetOrderRefundResponse?>,
	private val orderReasonRepository: OrderReasonViewModel,
	private val fragmentData: OrderRefundFragmentData,
	private val refundDataSource: UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>,
	private val resourceHelper: ContextResources
) {

	private val refundResponse = response

	val orderProduct = refundResponse.mapLiveData { it?.product }

	/**
	 * True only for a non-empty not-received list, so a null response maps to false; false then
	 * triggers loadReasons(true) as the value passes.
	 */
	val hasReasons = refundResponse.mapLiveData { !it?.productNotReceivedReasons.isNullOrEmpty() }.doOnNext { if (!it) loadReasons(true) }

	val reasons get() = orderReasonRepository.cells

	val selectedReason get() = orderReasonRepository.selectedReasonChanges

	/**
	 * Uses the reason's actionText and falls back to the order_refund_continue string when there
	 * is none or nothing is selected.
	 */
	val continueLabel get() = selectedReason.mapLiveData { it?.actionText ?: resourceHelper.getString(R.string.order_refund_continue) }

	fun submitRefund(reason: OrderReason?, description: String?) {
		require(reason != null)
		refundDataSource.load(
			UseCaseRequest(
				OrderRefundUseCaseRequest(
					fragmentData.saleCode,
					reason,
					description,
					CancelReason.fromCode(fragmentData.actionId)
				)
			)
		)
	}

	fun loadReasons(isReceived: Boolean) {
        // Reads the response's current value, so a response not yet emitted gives null and an
        // empty reason list.
        val reasons: List<OrderReason>? = if (isReceived) refundResponse.value?.productReceivedReasons else refundResponse.value?.productNotReceivedReasons
        orderReasonRepository.setReasons(reasons ?: emptyList())
	}
}
