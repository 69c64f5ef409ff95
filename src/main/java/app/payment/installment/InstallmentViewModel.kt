/*
 * Tracks whether card points can be applied to an order and keeps two requests in step with the
 * user's choice. Results flow from orderInfoResource into orderInfo, then into
 * installmentAvailable, and each new value clears pointSelected. Selecting or deselecting points
 * writes the point onto both orderInfoRequest and the payment service's price request, then
 * reloads order info so the installment and summary sections refresh.
 */
package app.payment.installment

import androidx.lifecycle.MutableLiveData
import app.ResultState
import com.v2.payment.submit.model.OrderInfoResponse
import com.v2.payment.submit.model.PaymentSection
import app.payment.dto.CardPointInfo
import app.payment.dto.OrderInfoRequest
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.mapLiveData
import extensions.mapMutable
import payment.PaymentService

class InstallmentViewModel(
    private val orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    private val orderInfoRequest: OrderInfoRequest,
    private val paymentService: PaymentService
) {

    /**
     * Any result that is not Success maps to null.
     */
    val orderInfo: MutableLiveData<CardPointInfo?> = orderInfoResource.result.mapMutable { result ->
        val orderInfo = (result as? ResultState.Success)?.data
        orderInfo?.cardInfo?.cardPointInfo
    }

    val installmentAvailable: MutableLiveData<Boolean?> = orderInfo.mapLiveData { orderInfo ->
        pointSelected.value = false
        orderInfo?.canBeUsed
    } as MutableLiveData<Boolean?>

    val pointSelected = MutableLiveData<Boolean>()

    fun reset() {
        selectCardPoint(selected = false)
        orderInfo.value = null
        installmentAvailable.value = null
        clearCardPoint()
        pointSelected.value = false
    }

    fun clearCardPoint() {
        orderInfoRequest.setCardPointAmount(null)
        paymentService.payPriceRequest3.cardPoint = null
    }

    fun selectCardPoint(selected: Boolean) {
        // Takes this branch when selecting, or when deselecting after an amount was set; otherwise
        // both stored points are just cleared.
        if(selected || orderInfoRequest.getCardPointAmount() != null) {
            val cardPointInfo = orderInfo.value
            val cardPoint = cardPointInfo?.cardPoint

            paymentService.payPriceRequest3.cardPoint = if (selected) cardPoint else null
            orderInfoRequest.setCardPointAmount(if (selected && cardPoint != null) cardPoint.amount else null)

            // Deselecting also reloads when a point exists, so the refreshed order drops the
            // amount.
            if (cardPoint != null) {
                orderInfoRequest.setReturnFields(
                    listOf(
                        PaymentSection.INSTALLMENT,
                        PaymentSection.ORDER_SUMMARY
                    )
                )
                orderInfoResource.load(UseCaseRequest(orderInfoRequest))
            }
        } else {
            clearCardPoint()
        }
    }
}
