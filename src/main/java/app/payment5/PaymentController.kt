/*
 * Routes one payment step to exactly one payment controller, chosen by the selected payment type
 * and, for cards, by the card source and the register checkbox. processPaymentStep is the only
 * public entry point. It may go on to payWithCard and then payWithSavedCard. Both Masterpass paths
 * report an analytics click after their pay call.
 */
package app.payment5

import app.di.cache.MasterpassTracker
import app.di.state.PaymentCardViewModel
import app.payment.inject2.PaymentMethodSelector
import app.payment6.MasterpassPaymentRegisterPurchaseController
import com.obvevex.customcomponents.GGCheckBox
import com.v2.payment.v2.data.MobileWalletType
import com.v2.payment.v2.data.PaymentMethod2
import javax.inject.Provider
import payment.masterpass2.MasterpassPaymentPurchaseController

class PaymentController(
    private val masterpassPaymentRegisterPurchaseController: MasterpassPaymentRegisterPurchaseController,
    private val galsaVoPaymentController: GalsaVoPayment,
    private val masterpassPaymentPurchaseController: MasterpassPaymentPurchaseController,
    private val creditCardPaymentController: CreditCardPayment,
    private val garantiPaymentController: GarantiPayment,
    private val bkmExpressPaymentController: BkmExpressPayment,
    private val paymentTypeSelectionManager: PaymentMethodSelector,
    private val paymentCardRepository: PaymentCardViewModel,
    private val masterpassRegisterCardCheckBox: Provider<GGCheckBox>,
    private val masterpassAnalyticsReporter: MasterpassTracker
) {
    /**
     * A saved card wins over the checkbox. The checkbox is fetched through its Provider at payment
     * time, and only when the card type is not SAVED_CREDIT_CARD.
     */
    private suspend fun payWithCard() {
        when {
            paymentCardRepository.cardType == PaymentMethod2.SAVED_CREDIT_CARD ->
                payWithSavedCard()

            masterpassRegisterCardCheckBox.get().isChecked -> {
                masterpassPaymentRegisterPurchaseController.pay()
                // The click is reported only after pay() returns, so an exception from pay() skips
                // the report.
                masterpassAnalyticsReporter.reportSaveAndPayClick()
            }
            else -> creditCardPaymentController.payWithCreditCard()
        }
    }

    private suspend fun payWithSavedCard() {
        val card = paymentCardRepository.getRegisteredCard()
        // A null registered card fails this check and takes the Masterpass purchase path.
        if (card?.registerCardType == MobileWalletType.MOBIL_EXPRESS) {
            galsaVoPaymentController.payWithGalsaVo()
        } else {
            masterpassPaymentPurchaseController.pay()
            masterpassAnalyticsReporter.reportPayButtonClick()
        }
    }

    /**
     * Any value other than 0, 1 or 2 starts no payment.
     */
    suspend fun processPaymentStep() {
        // Selected type: 0 = card, 1 = BKM Express, 2 = Garanti
        when (paymentTypeSelectionManager.selectedPaymentType.value) {
            0L -> payWithCard()
            1L -> bkmExpressPaymentController.startBkmExpressPayment()
            2L -> garantiPaymentController.payWithGaranti()
            else -> {
            }
        }
    }
}
