/*
 * Keeps the card entered on the form as an immutable CreditCardInfo, mirrors each field into
 * paymentService.newCreditCard and re-sends the order info request after every change.
 * sendPaymentRequest copies the BIN and the card onto the shared OrderInfoRequest. It then chooses
 * which PaymentSection fields to request based on how complete the card is, and loads the request
 * through orderInfoResource. attachSelectionManager must run before setSelected, because it sets
 * the lateinit switcher.
 */
package app.checkout.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.converter.PaymentRequestConverter
import app.installment3.InstallmentRepository
import app.payment.dto.CreditCard2 as CreditCardInfo
import app.payment.dto.OrderInfoRequest
import app.payment.installment.InstallmentViewModel
import app.payment.prepayment.PaymentMethodSwitcher
import app.provider.module.CardValidator
import com.obvevex.rentalin.shopping.payment.CreditCardUtils
import com.v2.payment.submit.model.OrderInfoResponse
import com.v2.payment.submit.model.PaymentSection
import datasource.UseCaseController
import datasource.UseCaseRequest
import payment.PaymentService

class CreditCardRepository(
    private val creditCardInformationHelper: CardValidator,
    private val orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    private val orderInfoRequest: OrderInfoRequest,
    private val installmentRepository: InstallmentRepository,
    private val bankPointRepository: InstallmentViewModel,
    private val paymentService: PaymentService,
    private val paymentConverter: PaymentRequestConverter
) : CardRepository {

    private lateinit var selectionManager: PaymentMethodSwitcher

    /**
     * Requested when the card is incomplete and no installments are loaded.
     */
    private val installmentPaymentMethods = arrayListOf(
        PaymentSection.INSTALLMENT,
        PaymentSection.DEBIT_CARD_CONTROL,
        PaymentSection.DISCOUNT,
        PaymentSection.ORDER_SUMMARY
    )

    /**
     * Requested once the cvv, date and owner name all pass; it is the installment list with
     * CARD_POINT added first.
     */
    private val debitPaymentMethods = arrayListOf(
        PaymentSection.CARD_POINT,
        PaymentSection.INSTALLMENT,
        PaymentSection.DEBIT_CARD_CONTROL,
        PaymentSection.DISCOUNT,
        PaymentSection.ORDER_SUMMARY
    )

    private val selectedStateData = MutableLiveData(true)
    val selectedState: LiveData<Boolean> get() = selectedStateData

    fun getCardNumber() = cardInfo.ccNumber

    fun setSelected(selected: Boolean) {
        selectedStateData.value = selected
        selectionManager.selectNewCreditCard(selected)
    }

    // The order info request expects a two-digit expiry year.
    private val orderInfoRequestCreditCard: CreditCardInfo get() {
        // For example, "2027" becomes "27", while "27" or a value of any other length is sent
        // unchanged.
        val expireYearRequest = if (cardInfo.expireYear.length == 4) {
            cardInfo.expireYear.takeLast(2)
        } else {
            cardInfo.expireYear
        }
        return cardInfo.copy(expireYear = expireYearRequest)
    }

    /**
     * Copies every field except the number into paymentService, since setNumber already keeps the
     * number current, and marks the card source as NEW_CREDITCARD.
     */
    private fun saveCardDetails() {
        paymentService.creditCardType = CreditCardUtils.CreditCardSource.NEW_CREDITCARD
        paymentService.newCreditCard.ccOwnerName = cardInfo.ccOwnerName
        paymentService.newCreditCard.ccOwnerSurname = cardInfo.ccOwnerSurname
        paymentService.newCreditCard.expireMonth = cardInfo.expireMonth
        paymentService.newCreditCard.expireYear = cardInfo.expireYear
        paymentService.newCreditCard.cvv = cardInfo.cvv
    }

    /**
     * Each setter replaces cardInfo with a copy, mirrors the value into
     * paymentService.newCreditCard, then re-sends the order info request without force.
     */
    override fun setNumber(number: String) {
        cardInfo = cardInfo.copy(ccNumber = number)
        paymentService.newCreditCard.ccNumber = number
        sendPaymentRequest()
    }

    override fun setSecurityCode(securityCode: String) {
        cardInfo = cardInfo.copy(cvv = securityCode)
        paymentService.newCreditCard.cvv = securityCode
        sendPaymentRequest()
    }

    /**
     * The name and the surname both come from the raw input, through normalizeSpaces and
     * extractSurname respectively.
     */
    override fun setFullName(fullName: String) {
        val name = creditCardInformationHelper.normalizeSpaces(fullName)
        val surname = creditCardInformationHelper.extractSurname(fullName)
        cardInfo = cardInfo.copy(
            ccOwnerName = name,
            ccOwnerSurname = surname
        )
        paymentService.newCreditCard.ccOwnerName = name
        paymentService.newCreditCard.ccOwnerSurname = surname
        sendPaymentRequest()
    }

    override fun setExpireMonth(expireMonth: String) {
        cardInfo = cardInfo.copy(expireMonth = expireMonth)
        paymentService.newCreditCard.expireMonth = expireMonth
        sendPaymentRequest()
    }

    override fun setExpireYear(expireYear: String) {
        cardInfo = cardInfo.copy(expireYear = expireYear)
        paymentService.newCreditCard.expireYear = expireYear
        sendPaymentRequest()
    }

    fun clearSelectionState() {
        // Writes only when the value is not already false, so observers see no repeated false.
        // Unlike setSelected, it does not notify the switcher.
        if (selectedStateData.value != false) selectedStateData.value = false
    }

    private fun sendPaymentRequest(force: Boolean = false) {
        // The BIN and the card are always copied to the request and the card point is cleared,
        // even when the method returns early below.
        orderInfoRequest.setCcBinNumber(creditCardInformationHelper.extractBin(cardInfo.ccNumber))
        orderInfoRequest.setCreditCard(orderInfoRequestCreditCard)
        bankPointRepository.clearCardPoint()

        // An invalid number clears the installments and stops here unless force is set.
        if (!creditCardInformationHelper.isValidCardNumber(cardInfo.ccNumber)) {
            installmentRepository.clearInstallments()
            if (!force) return
        }

        val validSecuriyNumber: Boolean =
            creditCardInformationHelper.isValidSecurityCode(cardInfo.ccNumber, cardInfo.cvv)
        val validDate: Boolean =
            creditCardInformationHelper.isExpired(cardInfo.expireMonth, cardInfo.expireYear)
        val hasOwnerName: Boolean = cardInfo.ccOwnerName.isNotEmpty()

        // Example: with a valid cvv and date but an empty owner name, the method returns without
        // loading if installments are already loaded. If none are loaded, it requests the
        // installment list.
        val orderRequestMethods = if (validSecuriyNumber && validDate && hasOwnerName) {
            debitPaymentMethods
        } else if (installmentRepository.hasNoInstallments()) {
            installmentPaymentMethods
        } else {
            return
        }

        val paymentType = paymentService.paymentMethod.let { paymentMethod ->
            paymentConverter.toPaymentTypeCode(paymentMethod)
        }

        orderInfoRequest.setPaymentType(paymentType)
        orderInfoRequest.setReturnFields(orderRequestMethods)
        orderInfoResource.load(UseCaseRequest(orderInfoRequest))
    }

    /**
     * Force only skips the invalid-number return; an incomplete card with installments already
     * loaded still returns without loading.
     */
    fun submitPayment() {
        saveCardDetails()
        sendPaymentRequest(true)
    }

    /**
     * Starts as six empty strings. It is initialised at construction with the other properties, so
     * it is set before any setter can run.
     */
    private var cardInfo = CreditCardInfo("", "", "", "", "", "")

    /**
     * Links the two objects both ways: this repository keeps the switcher, and the switcher
     * receives this repository.
     */
    fun attachSelectionManager(selectionManager: PaymentMethodSwitcher) {
        this.selectionManager = selectionManager;
        selectionManager.setNewCreditCardRepository(this)
    }
}
