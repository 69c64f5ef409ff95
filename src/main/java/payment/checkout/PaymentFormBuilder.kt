/*
 * Assembles a MasterpassRegisterPurchaseInitRequest from the current card, address, promotion,
 * installment and Masterpass name and phone, plus the card number, security code and terms views
 * taken from their providers. All state is read when buildFormData is called, so each holder must
 * be filled before that call.
 */
package payment.checkout

import app.di.state.PaymentCardViewModel
import app.wallet.InstallmentSelectionManager
import cardtek.masterpass.attributes.MasterPassEditText
import com.obvevex.customcomponents.GGCheckBox
import com.v2.payment.v2.PaymentFragmentData
import masterpass.MasterpassState
import javax.inject.Provider
import payment.address.PaymentAddressRepository
import payment.checkout2.PaymentPromotionSelectionRepository

class PaymentFormBuilder(
    private val paymentCardRepository: PaymentCardViewModel,
    private val paymentFragmentData: PaymentFragmentData,
    private val paymentAddressRepository: PaymentAddressRepository,
    private val paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository,
    private val paymentInstallmentRepository: InstallmentSelectionManager,
    private val paymentMasterpassTermsOfUseRepository: MasterpassState,

    private val masterpassRegisterCardCheckBox: Provider<GGCheckBox>,
    private val creditCardMasterPassEditTextProvider: Provider<MasterPassEditText>,
    private val securityCodeEditTextProvider: Provider<MasterPassEditText>

) {

    fun buildFormData(): MasterpassRegisterPurchaseInitRequest {
        val card = paymentCardRepository.getCreditCard()

        // The views are fetched from their providers at build time and placed in the request as
        // views, not as their text.
        val creditCardEditText = creditCardMasterPassEditTextProvider.get()
        val securityCodeEditText = securityCodeEditTextProvider.get()
        val registerCardCheckBox = masterpassRegisterCardCheckBox.get()

        // toInt throws NumberFormatException if the stored expiry year or month is not numeric.
        val expireYearInt = card.expireYear.toInt()
        val expireMonthInt = card.expireMonth.toInt()
        val ownerFullName = "${card.name} ${card.surname}"
        // The !! throws if the Masterpass full name has no value yet. This value is passed as
        // cardName, while cardHolderName carries the card owner's name and surname.
        val fullName = paymentMasterpassTermsOfUseRepository.getFullName().value!!

        val orderCode = paymentFragmentData.orderCode
        val addressId = paymentAddressRepository.addressId ?: 0
        // The first eight characters become the BIN, so 5400123412341234 gives 54001234; substring
        // throws if the number is shorter than eight characters.
        val binNumber = card.number.substring(0, 8)
        val installment = selectedInstallmentOrDefault()
        val selectedPromotionId = paymentPromotionSelectionRepository.selectedPromotionId
        // As with the full name, the phone must already be set, or the !! throws.
        val phone = paymentMasterpassTermsOfUseRepository.getPhone().value!!
        // Prefixes the number with 90, so 5321234567 becomes 905321234567 for msisdn.
        val phoneWithPrefix = "90$phone"

        return MasterpassRegisterPurchaseInitRequest(
            cardNumber = creditCardEditText,
            cvv = securityCodeEditText,
            terms = registerCardCheckBox,
            expireYear = expireYearInt,
            expireMonth = expireMonthInt,
            cardHolderName = ownerFullName,
            cardName = fullName,
            orderNo = orderCode,
            addressId = addressId,
            binNumber = binNumber,
            installment = installment,
            promotionId = selectedPromotionId,
            msisdn = phoneWithPrefix
        )
    }

    /**
     * Falls back to 1 when no installment has been selected.
     */
    private fun selectedInstallmentOrDefault() = paymentInstallmentRepository.getSelectedInstallment() ?: 1

    companion object
}
