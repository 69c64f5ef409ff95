/*
 * Turns user-update and card-link results that ask for user verification into an OTP bottom sheet,
 * shown on the payment fragment's child fragment manager. Each handler acts only on its own
 * verification result type and returns on every other result. Within it, the phone and device
 * response codes open the phone sheet, the bank code opens the bank sheet, and any other code is
 * reported to Crashlytics through logError. The two handlers differ only in the key string and the
 * MasterpassLogAction they pass to newInstance: UPDATE for user updates and LINK for card
 * refreshes.
 */
package app.payment.inject2

import app.masterpass2.MasterpassLinkCardsUseCase.LinkCardsResult
import app.masterpass2.MasterpassLinkCardsUseCase.LinkCardsResult.VerifyUserResult
import app.masterpass2.MasterpassUserUpdater.UpdateUserState
import app.masterpass2.MasterpassUserUpdater.UpdateUserState.VerifyUserSuccess
import app.masterpass3.ResponseCode.MP_RESPONSE_CODE_BANK
import app.masterpass3.ResponseCode.MP_RESPONSE_CODE_DEVICE
import app.masterpass3.ResponseCode.MP_RESPONSE_CODE_PHONE
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.masterpass.model.MasterpassLogAction
import com.v2.payment.v2.PaymentFragment
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment

class MasterpassOtpDialogLauncher(private val fragment: PaymentFragment) {

    fun handleCardUpdateResult(result: UpdateUserState) {
        when (result) {
            is VerifyUserSuccess -> {
                // The code is compared by equality against the three constants, and any value left
                // unmatched is passed to logError together with the result's class name.
                when(result.serviceResult?.responseCode) {
                    MP_RESPONSE_CODE_PHONE.code,
                    MP_RESPONSE_CODE_DEVICE.code -> {
                        VerifyPhoneBottomSheetDialogFragment
                            .newInstance("update_user_key", MasterpassLogAction.UPDATE).run {
                                // Showing through the fragment's childFragmentManager ties the
                                // sheet to the payment fragment, and the tag is the sheet class's
                                // simple name.
                                show(fragment.childFragmentManager, VerifyPhoneBottomSheetDialogFragment::class.java.simpleName)
                            }
                    }
                    MP_RESPONSE_CODE_BANK.code -> {
                        VerifyBankBottomSheetDialogFragment
                            .newInstance("update_user_key", MasterpassLogAction.UPDATE).run {
                                show(fragment.childFragmentManager, VerifyBankBottomSheetDialogFragment::class.java.simpleName)
                            }
                    }
                    else -> logError(result::class.java.simpleName, result.serviceResult?.responseCode)
                }
            }
            else -> return
        }
    }

    /**
     * Mirrors handleCardUpdateResult for the card-refresh flow, so any change to the code routing
     * has to be made in both handlers.
     */
    fun handleCardRefreshResult(result: LinkCardsResult) {
        when (result) {
            is VerifyUserResult -> {
                when(result.serviceResult?.responseCode) {
                    MP_RESPONSE_CODE_PHONE.code,
                    MP_RESPONSE_CODE_DEVICE.code -> {
                        VerifyPhoneBottomSheetDialogFragment
                            .newInstance("refresh_cards_request_key", MasterpassLogAction.LINK).run {
                                show(fragment.childFragmentManager, VerifyPhoneBottomSheetDialogFragment::class.java.simpleName)
                            }
                    }
                    MP_RESPONSE_CODE_BANK.code -> {
                        VerifyBankBottomSheetDialogFragment
                            .newInstance("refresh_cards_request_key", MasterpassLogAction.LINK).run {
                                show(fragment.childFragmentManager, VerifyBankBottomSheetDialogFragment::class.java.simpleName)
                            }
                    }
                    else -> logError(result::class.java.simpleName, result.serviceResult?.responseCode)
                }
            }
            else -> return
        }
    }

    /**
     * The two breadcrumb logs are written before recordException so that they are attached to that
     * non-fatal report; key is the result's class name and message is the response code, which may
     * be null.
     */
    private fun logError(key: String, message: String?) {
        FirebaseCrashlytics.getInstance().log("${MasterpassOtpDialogLauncher::class.java.simpleName} = $key")
        FirebaseCrashlytics.getInstance().log("responseCode = $message")
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("MP-Otp Ekranı açılmadı."))
    }
}
