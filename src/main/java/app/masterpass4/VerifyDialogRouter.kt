/*
 * Turns Masterpass link and user-update results into UI steps for the saved-cards fragment. It
 * either opens the save-card screen or picks a phone or bank verification bottom sheet based on
 * the service response code. handleResult and handleUpdateResult make the same choice: a phone or
 * device code opens the phone sheet, a bank code opens the bank sheet, and any other code is
 * logged to Crashlytics as a non-fatal. The two methods differ only in the request key and log
 * action given to the sheet. Sheets are shown on the fragment's childFragmentManager.
 */
package app.masterpass4

import cardtek.masterpass.response.ServiceResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.masterpass.model.MasterpassLogAction
import com.v2.ui.profile.savedcardsmasterpass.SavedCardsFragment
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardFragment
import app.masterpass2.MasterpassLinkCardsUseCase
import app.masterpass2.MasterpassUserUpdater
import app.masterpass3.ResponseCode

class VerifyDialogRouter(private val fragment: SavedCardsFragment) {

    /**
     * Writes two breadcrumb lines before recording the exception: the router name with the result
     * class name, then the raw response code. This way each report shows which result and code
     * reached the fallback branch.
     */
    private fun logError(className: String, responseCode: String?) {
        FirebaseCrashlytics.getInstance().log(VerifyDialogRouter::class.java.simpleName + " = " + className)
        FirebaseCrashlytics.getInstance().log("responseCode = " + responseCode)
        FirebaseCrashlytics.getInstance().recordException(java.lang.IllegalStateException("MP-Otp Ekranı açılmadı."))
    }

    fun navigateToSaveCard() {
        fragment.ggFragmentManager.openFragment(SaveCreditCardFragment.create(), false)
    }

    /**
     * Only VerifyUserResult is acted on. A null result or any other LinkCardsResult goes to the
     * empty else branch and does nothing.
     */
    fun handleResult(linkResult: MasterpassLinkCardsUseCase.LinkCardsResult?) {
        when (linkResult) {
            is MasterpassLinkCardsUseCase.LinkCardsResult.VerifyUserResult -> {
                val responseCode = linkResult.serviceResult?.responseCode
                when {
                    // The phone and device codes share one branch. A response code equal to
                    // MP_RESPONSE_CODE_DEVICE's code opens the same phone sheet as the phone code.
                    responseCode == ResponseCode.MP_RESPONSE_CODE_PHONE.code ||
                        responseCode == ResponseCode.MP_RESPONSE_CODE_DEVICE.code -> {
                        // The link flow gives the sheet refresh_cards_request_key and the LINK
                        // action. The update flow below uses update_user_key and UPDATE instead.
                        VerifyPhoneBottomSheetDialogFragment.newInstance("refresh_cards_request_key", MasterpassLogAction.LINK)
                            .show(fragment.childFragmentManager, VerifyPhoneBottomSheetDialogFragment::class.java.simpleName)
                    }
                    responseCode == ResponseCode.MP_RESPONSE_CODE_BANK.code -> {
                        VerifyBankBottomSheetDialogFragment.newInstance("refresh_cards_request_key", MasterpassLogAction.LINK)
                            .show(fragment.childFragmentManager, VerifyBankBottomSheetDialogFragment::class.java.simpleName)
                    }
                    else -> {
                        // This runs when the code matches none of the three. No sheet is shown, so
                        // the user sees nothing and only the Crashlytics report is written.
                        logError(linkResult.javaClass.simpleName, linkResult.serviceResult?.responseCode)
                    }
                }
            }
            else -> {}
        }
    }

    fun handleUpdateResult(state: MasterpassUserUpdater.UpdateUserState?) {
        when (state) {
            // A null state is matched first and ignored. Any state other than VerifyUserSuccess is
            // also ignored by the final else.
            null -> {}
            is MasterpassUserUpdater.UpdateUserState.VerifyUserSuccess -> {
                val responseCode = state.serviceResult?.responseCode
                when {
                    responseCode == ResponseCode.MP_RESPONSE_CODE_PHONE.code ||
                        responseCode == ResponseCode.MP_RESPONSE_CODE_DEVICE.code -> {
                        // The routing matches the link path, but the sheet gets update_user_key
                        // and UPDATE. Keep the two key and action pairs distinct when changing
                        // either path.
                        VerifyPhoneBottomSheetDialogFragment.newInstance("update_user_key", MasterpassLogAction.UPDATE)
                            .show(fragment.childFragmentManager, VerifyPhoneBottomSheetDialogFragment::class.java.simpleName)
                    }
                    responseCode == ResponseCode.MP_RESPONSE_CODE_BANK.code -> {
                        VerifyBankBottomSheetDialogFragment.newInstance("update_user_key", MasterpassLogAction.UPDATE)
                            .show(fragment.childFragmentManager, VerifyBankBottomSheetDialogFragment::class.java.simpleName)
                    }
                    else -> {
                        // As in the link path, an unmatched code opens no sheet and is only
                        // logged.
                        logError(state.javaClass.simpleName, state.serviceResult?.responseCode)
                    }
                }
            }
            else -> {}
        }
    }
}
