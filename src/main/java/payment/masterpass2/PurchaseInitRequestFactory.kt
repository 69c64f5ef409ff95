/*
 * Collects the current checkout selections into one MasterpassPurchaseOtpInitUseCaseRequest. It
 * reads the registered card, the order code, the address, the installment, the promotion, the
 * Masterpass user id and the 3D status.
 */
package payment.masterpass2

import app.di.state.PaymentCardViewModel
import app.masterpass3.MasterPassManager
import app.wallet.InstallmentSelectionManager
import com.v2.payment.v2.PaymentFragmentData
import extensions.orTrue
import payment.address.PaymentAddressRepository
import payment.checkout2.PaymentPromotionSelectionRepository

class PurchaseInitRequestFactory(
    private val paymentCardRepository: PaymentCardViewModel,
    private val masterpassManager: MasterPassManager,
    private val paymentAddressRepository: PaymentAddressRepository,
    private val paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository,
    private val paymentInstallmentRepository: InstallmentSelectionManager,
    private val paymentFragmentData: PaymentFragmentData
) {
    fun buildRequest(): MasterpassPurchaseOtpInitUseCaseRequest {
        // The !! throws when no card is registered, so buildRequest must be called only after a
        // card is selected.
        val card = paymentCardRepository.getRegisteredCard()!!
        // Missing values get defaults: an empty card name, addressId 0 and installment 1. The
        // promotion id is passed through unchanged.
        return MasterpassPurchaseOtpInitUseCaseRequest(
            cardName = card.cardName ?: "",
            masterpassCardId = card.cardToken,
            maskedCardNumber = card.maskedCardNumber,
            orderNo = paymentFragmentData.orderCode,
            addressId = paymentAddressRepository.addressId ?: 0,
            installment = paymentInstallmentRepository.getSelectedInstallment() ?: 1,
            promotionId = paymentPromotionSelectionRepository.selectedPromotionId,
            msisdn = masterpassManager.getUserId(),
            isThreeDChecked = paymentCardRepository.getThreeDStatus().orTrue()
        )
    }

}
