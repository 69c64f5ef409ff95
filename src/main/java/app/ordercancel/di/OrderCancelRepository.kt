/*
 * Wraps the cancel response and reason selection for the cancel flow. Three LiveData fields map
 * the nullable GetOrderCancelResponse, reason cells and selection changes come from
 * OrderReasonViewModel, and submitCancel sends the cancel request through UseCaseController.
 */
package app.ordercancel.di

import androidx.lifecycle.LiveData
import app.ordercancel.OrderCancelUseCaseRequest
import com.v2.order.cancel.OrderCancelFragmentData
import com.v2.order.cancel.model.GetOrderCancelResponse
import com.v2.order.cancel.model.OrderCancelResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import di.factories.OrderReasonViewModel
import extensions.mapLiveData

class OrderCancelRepository(
    getOrderCancelResponse: LiveData<GetOrderCancelResponse?>,
    private val cancelDataSource: UseCaseController<OrderCancelUseCaseRequest, OrderCancelResponse>,
    private val fragmentData: OrderCancelFragmentData,
    private val orderReasonRepository: OrderReasonViewModel
) {
    /**
     * Each mapping yields null while the response is null.
     */
    val orderProduct = getOrderCancelResponse.mapLiveData {
        it?.product
    }

    val cancelTitle = getOrderCancelResponse.mapLiveData {
        it?.warningMessage
    }

    val cancelMessage = getOrderCancelResponse.mapLiveData {
        it?.actionButtonText
    }

    fun getReasonItems() = orderReasonRepository.cells

    fun getSelectedReason() = orderReasonRepository.selectedReasonChanges

    fun submitCancel() {
        // With no reason selected, the call returns and nothing is loaded.
        val selectedReason = orderReasonRepository.selectedReason ?: return

        // The request pairs saleCode and cancelType from the fragment data with the reason
        // selected at call time.
        cancelDataSource.load(
            UseCaseRequest(
                OrderCancelUseCaseRequest(
                    fragmentData.saleCode,
                    selectedReason,
                    fragmentData.cancelType
                )
            )
        )
    }
}
