/*
 * Turns the checkout's PaymentRequest into the state for the contract section: whether the
 * contract box is checked, the error text and scroll focus that follow from it, and the data for
 * opening a contract's detail. A click on contract text builds PaymentContractDetailFragmentData
 * and posts it on contractDetailEvent. validateContract is the gate the payment form calls. When
 * it fails, it writes false to contractChecked, and errorText maps that to a visible message. The
 * card text in the detail is the new card number's BIN or the saved card's BIN, chosen by payment
 * method.
 */
package app.payment.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.checkout.di2.PaymentRequest
import app.di.state.PaymentCardViewModel
import app.factory.reporting.PaymentAnalyticsReporter
import app.payment.inject2.PaymentFormValidator
import app.provider.module.CardValidator
import com.elrino.R
import com.v2.payment.v2.contract.detail.ContractType
import com.v2.payment.v2.contract.detail.data.PaymentContractDetailFragmentData
import com.v2.payment.v2.data.PaymentMethod2 as PaymentMethod
import datasource.MutableContent
import extensions.mapLiveData

class PaymentContractViewModel(
    private val resourceHelper: ContextResources,
    private val paymentRequest: PaymentRequest,
    private val creditCardInformationHelper: CardValidator,
    private val paymentCardRepository: PaymentCardViewModel,
    private val errorScrollFocusLiveData: MutableLiveData<PaymentFormValidator.PaymentFormError>,
    private val paymentAnalyticsHelper: PaymentAnalyticsReporter
) {

    companion object

    val contractDetailEvent = MutableContent<PaymentContractDetailFragmentData>()

    val contractChecked = MutableLiveData<Boolean>()

    /**
     * Returns true only for PaymentContractError, so errorScrollFocus tells whether the form's
     * current error belongs to this section.
     */
    private object ErrorFocusPredicate : (PaymentFormValidator.PaymentFormError) -> Boolean {
        override fun invoke(error: PaymentFormValidator.PaymentFormError): Boolean {
            val errorResult = when (error) {
                PaymentFormValidator.PaymentFormError.PaymentContractError -> {
                    true
                }
                else -> {
                    false
                }
            }
            return errorResult
        }
    }

    val errorScrollFocus = errorScrollFocusLiveData.mapLiveData(ErrorFocusPredicate)

    /**
     * A checked box maps to null, so the message disappears. False maps to the contract error
     * string.
     */
    val errorText = contractChecked.mapLiveData {
        if (it) {
            null
        } else {
            resourceHelper.getString(R.string.payment_contract_error)
        }
    }

    private fun buildContractData(contractType: ContractType): PaymentContractDetailFragmentData {
        // A promotion id of -1 is passed on as no promotion
        val promotionId = if (paymentRequest.promotionId == -1) {
            null
        } else {
            paymentRequest.promotionId
        }

        // A missing installment count becomes 1 and a missing payment type becomes CREDIT_CARD.
        // The method text, however, is built from the raw nullable type, so a null type gives null
        // text.
        return PaymentContractDetailFragmentData(
            paymentRequest.orderCode,
            promotionId,
            paymentRequest.installmentNumber ?: 1,
            getPaymentMethodText(paymentRequest.paymentType),
            contractType,
            paymentRequest.paymentType ?: PaymentMethod.CREDIT_CARD,
            paymentRequest.buyerAddressId,
            paymentCardRepository.getThreeDStatus()
        )
    }


    private fun getCreditCardInfo(): String? =
        creditCardInformationHelper.extractBin(paymentRequest.creditCard?.number)

    private fun getSavedCardInfo() = paymentRequest.selectedRegisteredCard?.binNumber

    /**
     * A new card wins over a saved one when both are set. With neither, no BIN is returned.
     */
    private fun getPaymentCardInfo(): String? {
        return when {
            paymentRequest.creditCard != null -> getCreditCardInfo()
            paymentRequest.selectedRegisteredCard != null -> getSavedCardInfo()
            else -> null
        }
    }

    /**
     * An unset value counts as unchecked.
     */
    private val isContractChecked get() = contractChecked.value == true

    fun getPaymentMethodText(paymentMethod: PaymentMethod?): String? {
        return when (paymentMethod) {
            PaymentMethod.CREDIT_CARD -> getCreditCardInfo()
            PaymentMethod.SAVED_CREDIT_CARD -> getSavedCardInfo()
            PaymentMethod.MASTERPASS -> getPaymentCardInfo()
            else -> null
        }
    }

    fun onContractClicked(clickedText: String) {
        // Any text other than the pre-info form label, including an empty string, opens the
        // distance sale contract.
        val paymentContractType = if (
            clickedText == resourceHelper.getString(
                R.string.payment_contract_spanned_parts_pre_info_form
            )
        ) {
            ContractType.TYPE_PRE_INFO_FORM
        } else {
            ContractType.TYPE_DISTANCE_SALE_CONTRACT
        }

        contractDetailEvent.setValue(buildContractData(paymentContractType))
    }

    fun validateContract(): Boolean {
        if (!isContractChecked) {
            paymentAnalyticsHelper.trackPreInfoNotApproved()
            // Writing false, even when the value was null, makes errorText show the contract
            // error.
            contractChecked.value = false
            return false
        }
        return true
    }
}
