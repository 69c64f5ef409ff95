/*
 * Sends checkout analytics events for the Masterpass payment flow through Reporter. Each public
 * method passes a fixed label to one private helper, which builds a ReporterData with the fibae
 * and fibae_payment_masterpass flags set to true, the Checkout category, an action and that label.
 */
package app.di.cache

import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import javax.inject.Inject

class MasterpassTracker @Inject constructor() {
    /**
     * The action defaults to Masterpass, so every event except payment errors shares it and
     * differs only by label.
     */
    private fun reportEvent(label: String, action: String = "Masterpass") {
        Reporter.report(
            ReporterData<String, Any>().apply {
                addData("fibae", true)
                addData("fibae_payment_masterpass", true)
                addData("eventCategory", "Checkout")
                addData("eventAction", action)
                addData("eventLabel", label)
            }
        )
    }

    fun reportTermsOfUseClick() = reportEvent("Kullanım Koşulları")

    fun reportUseDifferentCard() = reportEvent("Farklı Kart Kullan")

    fun reportUseSavedCard() = reportEvent("Kayıtlı Kartımı kullan")

    fun reportPayButtonClick() = reportEvent("Ödeme Yap")

    fun reportSavedCardSelection() = reportEvent("Kayıtlı Kart Seçim")

    fun reportSavedCardExists() = reportEvent("Kayıtlı Kartın Var")

    fun reportSaveCardCheckboxClick() = reportEvent("Checkbox - Kredi Kartı Bilgilerimi Saklamak istiyorum")

    fun reportSaveAndPayClick() = reportEvent("Kaydet ve Öde")

    fun reportMasterpassCardsView() = reportEvent("View - Masterpass Kayıtlı Kartlarım")

    /**
     * The caller's error text becomes the event label as is, and the action switches to Payment
     * Errors.
     */
    fun reportPaymentError(errorMessage: String) = reportEvent(errorMessage, "Payment Errors")
}
