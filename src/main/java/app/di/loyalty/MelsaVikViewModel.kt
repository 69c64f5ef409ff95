/*
 * Backs a loyalty card payment screen and starts the payment. The form fills the shared
 * CreditCardForm first. submitPayment then copies its fields into a MelsaVikRequest and hands it
 * to the UseCaseController. That controller's result and load state drive the error, result and
 * loading getters.
 */
package app.di.loyalty

import com.v2.payment.loyalty.repository.service.MelsaVikResponse
import com.v2.ui.loyalty.model.LoyaltyBillingInfo
import datasource.ErrorMessageMapper
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import java.math.BigDecimal
import melsavik.MelsaVikRequest

class MelsaVikViewModel(
    private val creditCardRepository: CreditCardForm,
    private val paymentDataSource: UseCaseController<MelsaVikRequest, MelsaVikResponse>,
    private val billingInfo: LoyaltyBillingInfo,
    private val throwableToMessageLiveDataConverter: ErrorMessageMapper,
    private val paymentPrice: BigDecimal
) {

    fun getBillingInfo() = billingInfo

    /**
     * Only the error side of the controller result is mapped to a display message. Successful
     * results produce nothing here.
     */
    fun getErrorMessage() =
        throwableToMessageLiveDataConverter.mapToMessage(paymentDataSource.result.getErrors())

    fun getPaymentPrice() = paymentPrice

    fun getPaymentResult() = paymentDataSource.result.getData()

    /**
     * True only while the controller reports LOADING. Every other load state reads as false.
     */
    fun getLoading() = paymentDataSource.loadState.mapLiveData { loadState ->
        loadState == UseCaseController.LoadState.LOADING
    }

    fun submitPayment() {
        with(creditCardRepository) {
            // Fields are read when this runs, so later edits to the form need another submit. A
            // four-digit expiry year arrives already cut to two digits by CreditCardForm.
            val request = MelsaVikRequest(
                cardHolderName = fullName,
                cardNumber = number,
                expireMonth = expireMonth,
                expireYear = expireYear,
                cvv = securityCode
            )
            paymentDataSource.load(UseCaseRequest(request))
        }
    }
}
