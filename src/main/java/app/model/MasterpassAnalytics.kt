/*
 * Reports Masterpass card and OTP interactions. Each public method picks a fixed label and hands
 * it to one private helper, which builds a report with two fixed true flags plus category, action
 * and label, then sends it through the reporter.
 */
package app.model

import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData

class MasterpassAnalytics {

    fun trackAddNewCard() =
        sendMasterpassEvent(label = "Yeni Kart Ekle")

    fun trackBankOtpConfirm() =
        sendMasterpassEvent(label = "OTP - Banka Kodu - Onayla")

    fun trackBankOtpCancel() =
        sendMasterpassEvent(label = "Banka Kodu - İptal Et")

    fun trackBankOtpResend() =
        sendMasterpassEvent(label = "OTP - Banka Kodu - Yeniden onay kodu gönder")

    /**
     * The category can be overridden per call; every other tracking method always sends the
     * default category.
     */
    fun trackCardSaved(category: String = "Hesabım") =
        sendMasterpassEvent(category = category, label = "Kartınız Kaydedildi")

    fun trackSavedCardDeleted() =
        sendMasterpassEvent(label = "Kayıtlı Kart Silindi")

    fun trackUseSavedCard() =
        sendMasterpassEvent(label = "Kayıtlı Kartımı kullan")

    fun trackHasSavedCard() =
        sendMasterpassEvent(label = "Kayıtlı Kartın Var")

    fun trackMasterpassAccountDeleted() =
        sendMasterpassEvent(label = "Kayıtlı Kart Silindi - Masterpass hesabı silindi")

    fun trackPhoneOtpConfirm() =
        sendMasterpassEvent(label = "OTP - Telefon - Onayla")

    fun trackPhoneOtpCancel() =
        sendMasterpassEvent(label = "OTP - Telefon - İptal Et")

    fun trackPhoneOtpResend() =
        sendMasterpassEvent(label = "OTP - Telefon - Yeniden onay kodu gönder")

    fun trackSave() =
        sendMasterpassEvent(label = "Kaydet")

    fun trackSaveCardCheckbox() =
        sendMasterpassEvent(label = "Checkbox - Kredi Kartı Bilgilerimi Saklamak istiyorum")

    fun trackTermsOfUse() =
        sendMasterpassEvent(label = "Kullanım Koşulları")

    /**
     * Builds a new ReporterData on each call, so events share no state. The value of run is
     * whatever Reporter.report returns, and each tracking method returns that same value.
     */
    private fun sendMasterpassEvent(
        category: String = "Hesabım",
        label: String
    ) = ReporterData<String, Any>().run {
        addData("fibae", true)
        addData("fibae_saved_cards_masterpass", true)
        addData("eventCategory", category)
        // The action is the same for every event, so events differ only by label and, for
        // saved-card events, by category.
        addData("eventAction", "Masterpass")
        addData("eventLabel", label)
        Reporter.report(this)
    }
}
