/*
 * Keeps checkout data in line with basket edits by listening to the basket editor dialog. After an
 * update it stores the new item count, refreshes the main activity's basket state, and loads fresh
 * pre-payment product data and order info for the current order code. It also passes the 3D Secure
 * mandatory flag on to the 3D Secure view model. The two request objects are injected and changed
 * in place before each load, so the same instances are used again for every reload. When the
 * dialog is dismissed, the count drops to zero and the container is asked to close.
 */
package app.payment.checkout

import app.factory.order.ThreeDSecureViewModel
import payment.PaymentService
import app.payment.dto.GetPrePaymentDataRequest
import app.payment.dto.OrderInfoRequest
import com.elrino.view.GGMainActivity
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment
import com.obvevex.rentalin.shopping.payment.EditBasketDialogFragment
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import com.v2.payment.submit.model.OrderInfoResponse
import com.v2.payment.submit.model.PaymentSection
import com.v2.payment.submit.model.PrePaymentSection
import datasource.UseCaseController
import datasource.UseCaseRequest
import user.UserSessionManager

class PaymentFlowController(
        private val prepaymentDataSource: UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>,
        private val prePaymentDataRequest: GetPrePaymentDataRequest,
        private val orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
        private val orderInfoRequest: OrderInfoRequest,
        private val basketDialogActionsManager: BasketDialogContainerFragment.ContainerCallback,
        private val paymentService: PaymentService,
        private val mainActivity: GGMainActivity,
        private val userManager: UserSessionManager,
        private val threeDSecureRepository: ThreeDSecureViewModel
) : EditBasketDialogFragment.BasketChangeListener {
    /**
     * A null count changes nothing, so neither the stored count nor the activity refresh happens.
     */
    private fun updateBasketCount(items: Int?) {
        items?.let {
            userManager.setBasketItemCount(it)
            mainActivity.refreshBasketState(false)
        }
    }

    override fun onBasketUpdated() {
        // If paymentService.products is null, size is null and the basket count is left as it was,
        // but the data reloads below still run.
        val items = paymentService.products
        updateBasketCount(items?.size)
        val orderCode = paymentService.payPriceRequest3.basket.orderCode
        // The order code is written into the shared request before load is called, so the load
        // uses the current order and not the one from the last call.
        prePaymentDataRequest.setOrderCode(orderCode)
        // Only the products section is asked for in the pre-payment reload.
        prePaymentDataRequest.setReturnFields(arrayOf(PrePaymentSection.PRODUCTS))
        prepaymentDataSource.load(UseCaseRequest(prePaymentDataRequest))
        val threeDRequired: Boolean = paymentService.isMandatory3dRequired
        // The flag is passed on as payment availability for 3D Secure.
        threeDSecureRepository.setPaymentAvailable(threeDRequired)
        orderInfoRequest.setOrderCode(orderCode)
        // Order info is reloaded with the sections for discount, summary, installment, multi-price
        // promotion and card points.
        orderInfoRequest.setReturnFields(listOf(
                PaymentSection.DISCOUNT,
                PaymentSection.ORDER_SUMMARY,
                PaymentSection.INSTALLMENT,
                PaymentSection.MULTIPLE_PRICE_PROMOTION,
                PaymentSection.CARD_POINT))
        orderInfoResource.load(UseCaseRequest(orderInfoRequest))
    }

    override fun onBasketDismissed() {
        // A dismissed basket is counted as empty, so the count is set to zero before the container
        // is asked to close.
        updateBasketCount(0)
        basketDialogActionsManager.closeRequested()
    }
}
