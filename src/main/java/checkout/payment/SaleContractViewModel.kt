/*
 * Handles the sale-contract step of checkout: which agreement text the user tapped, the agreement
 * checkbox and its error, and loading payment items for the order. A tap on a recognised agreement
 * text records its code and requests payment items. The response is then packed, together with
 * order, buyer and payment-service state, into a PaymentFormState published through
 * saleContractState. A failure is published there as GetPaymentItemsFail.
 */
package checkout.payment

import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.elmemex.PaymentFormState
import app.payment.di2.PaymentItemsUseCase
import app.payment.dto.GetPrePaymentDataRequest
import app.payment.dto.OrderInfoRequest
import app.payment.prepayment.PaymentFeatureGate
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse
import com.obvevex.rentalin.shopping.models.request.payment.PaymentItemsRequest
import payment.PaymentService

class SaleContractViewModel(
    private val getPrePaymentDataRequest: GetPrePaymentDataRequest,
    private val orderInfoRequest: OrderInfoRequest,
    private val getPaymentItemsUseCase: PaymentItemsUseCase,
    private val resourceHelper: ContextResources,
    private val paymentUserHelper: PaymentFeatureGate,
    private val paymentService: PaymentService
) {
    /**
     * Holds the code set by the latest agreement tap, or null when the tapped text matched neither
     * agreement. Only this class assigns it.
     */
    var selectedAgreement: String? = null
        private set

    val saleContractState = MutableLiveData<SaleContractState>()
    val agreementChecked = MutableLiveData<Boolean>()

    val errorMessage = MutableLiveData<String?>()
    val errorVisible = MutableLiveData<Boolean>()

    /**
     * The clicked text must equal one of the two resource strings exactly. Any other text clears
     * the selection, and no request is made.
     */
    fun onAgreementClicked(clickedText: String) {
        val preInfoFormText = resourceHelper.getString(R.string.acceptPreInfoFormFirstPart)
        val distantSaleText = resourceHelper.getString(R.string.acceptDistantSaleAgreementPart1)
        // "P": pre-information form, "A": distance sale agreement
        selectedAgreement = when (clickedText) {
            preInfoFormText -> "P"
            distantSaleText -> "A"
            else -> null
        }

        if (!selectedAgreement.isNullOrEmpty()) {
            requestPaymentItems()
        }
    }

    /**
     * Passes the checkbox state to the payment service and hides any agreement error, whether the
     * box was checked or unchecked.
     */
    fun updatePaymentAgreement(checked: Boolean) {
        paymentService.setCbPreInfoSaleAgreement(checked)
        errorMessage.value = null
        errorVisible.value = false
    }

    fun validateAgreement(): Boolean {
        // Only an explicit true passes. False or an unset value shows the please-agree message and
        // returns false.
        return if (agreementChecked.value == true) {
            true
        } else {
            errorMessage.value = resourceHelper.getString(R.string.pleaseAgreePreInfoSaleAgreementForm)
            errorVisible.value = true
            false
        }
    }

    private fun requestPaymentItems() {
        val request = PaymentItemsRequest()
        request.orderCode = orderInfoRequest.getOrderCode()

        // The first argument is null. buildFragmentData and getPaymentItemsFailed are handed over
        // as the callbacks for a response and for a Throwable.
        getPaymentItemsUseCase.execute(null, this::buildFragmentData, this::getPaymentItemsFailed, request)
    }

    private fun buildFragmentData(response: ClsGetPaymentItemsResponse) {
        val saleContractData = PaymentFormState()
        saleContractData.cardBin = selectedAgreement
        saleContractData.paymentItems = response
        saleContractData.installmentNumber = orderInfoRequest.getOrderCode()
        saleContractData.promotionId = orderInfoRequest.getPromotionId()
        // A null installment number from the order request becomes 0 here.
        saleContractData.buyerAddressId = orderInfoRequest.getInstallmentNumber() ?: 0
        saleContractData.selectedIndex = getPrePaymentDataRequest.getBuyerAddressId()
        saleContractData.setPendingPayment(paymentUserHelper.isAvailable())
        saleContractData.paymentOption = paymentService.paymentMethod
        saleContractData.creditCard = paymentService.activeCreditCard
        paymentService.isThreeDSelected3
        saleContractData.isSaved = paymentService.isThreeDSelected3
        saleContractState.value = SaleContractState.SaleContractDataSuccess(saleContractData)
    }

    private fun getPaymentItemsFailed(throwable: Throwable) {
        saleContractState.value = SaleContractState.GetPaymentItemsFail(throwable)
    }

    /**
     * The two outcomes of a payment-items request, as published through saleContractState.
     */
    sealed class SaleContractState {
        data class SaleContractDataSuccess(val saleContractData: PaymentFormState) : SaleContractState()
        data class GetPaymentItemsFail(val throwable: Throwable) : SaleContractState()
    }
}
