/*
 * Drives navigation from the Masterpass card-saving screen. It publishes a success result, opens
 * the agreement link in a web view fragment, and routes an OTP response code to a verification
 * bottom sheet. showVerification first derives a log action from the save mode and listener key,
 * then picks the phone or bank sheet by code and passes both values to it. Unknown codes are
 * reported to Crashlytics instead of opening a screen. All screens hang off the
 * SaveCreditCardFragment given at construction.
 */
package app.masterpass

import android.net.Uri
import androidx.core.os.bundleOf
import app.masterpass3.ResponseCode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.masterpass.model.MasterpassLogAction
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardFragment
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel
import com.v2.ui.webview.UrlWebViewFragment
import androidx.fragment.app.setFragmentResult

class MasterpassOtpNavigator(
    private val fragment: SaveCreditCardFragment,
    private val agreementUrl: String
) {

    /**
     * Leaves two breadcrumbs, the class name and the code, before recording a non-fatal exception,
     * so the report shows which code opened no screen.
     */
    private fun logOtpFailure(responseCode: String) {
        FirebaseCrashlytics.getInstance().log(MasterpassOtpNavigator::class.java.simpleName)
        FirebaseCrashlytics.getInstance().log("responseCode = $responseCode")
        FirebaseCrashlytics.getInstance().recordException(
            IllegalStateException("MP-Otp Ekranı açılmadı.")
        )
    }

    fun onAddCardSuccess() {
        // Listeners for the "add_card_success" key get an empty bundle; the key alone carries the
        // outcome.
        fragment.setFragmentResult("add_card_success", bundleOf())
        fragment.isHidable()
    }

    fun openAgreement() {
        val uri = Uri.parse(agreementUrl)
        val urlWebViewFragment = UrlWebViewFragment.newInstance(uri)

        fragment.ggFragmentManager.showFragment(urlWebViewFragment)
    }

    fun showVerification(
        responseCode: String,
        listenerKey: String,
        cardSaveMode: SaveCreditCardViewModel.CardSaveMode?
    ) {
        // UPDATE wins over LINK, so a LINK mode with listener key "update_user_key" still logs
        // UPDATE. A null mode with any other key falls to REGISTER.
        val masterpassLogAction = when {
            (cardSaveMode == SaveCreditCardViewModel.CardSaveMode.REFRESH) ||
                    (listenerKey == "update_user_key") -> MasterpassLogAction.UPDATE

            cardSaveMode == SaveCreditCardViewModel.CardSaveMode.LINK -> MasterpassLogAction.LINK

            else -> MasterpassLogAction.REGISTER
        }

        // Phone and device codes share the phone sheet; both sheets use the child fragment manager
        // and their class simple name as tag.
        if (responseCode == ResponseCode.MP_RESPONSE_CODE_PHONE.code ||
            responseCode == ResponseCode.MP_RESPONSE_CODE_DEVICE.code
        ) {
            VerifyPhoneBottomSheetDialogFragment.newInstance(
                listenerKey = listenerKey,
                action = masterpassLogAction
            ).show(
                fragment.childFragmentManager,
                VerifyPhoneBottomSheetDialogFragment::class.java.simpleName
            )

        } else if (responseCode == ResponseCode.MP_RESPONSE_CODE_BANK.code) {
            VerifyBankBottomSheetDialogFragment.newInstance(
                listenerKey = listenerKey,
                action = masterpassLogAction
            ).show(
                fragment.childFragmentManager,
                VerifyBankBottomSheetDialogFragment::class.java.simpleName
            )

        } else {
            logOtpFailure(responseCode)
        }
    }
}
