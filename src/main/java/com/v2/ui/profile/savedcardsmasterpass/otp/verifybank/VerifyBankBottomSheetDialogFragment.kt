/*
 * Shows a bottom sheet where the user enters a bank SMS code for a Masterpass transaction, then
 * reports the outcome to the fragment listening under listenerKey. Save checks the field, shows
 * progress and calls MasterPassManager.validateTransaction in lifecycleScope. The returned
 * ApiResult decides the next step: publish a token or error and close, hand over to a
 * phone-verification or 3D sheet, or show an error dialog and stay open. The injected
 * VerifyBankViewModel is bound into the layout and supplies the progress, countdown and resend
 * streams observed once the view exists. binding is non-null only between onCreateView and
 * onDestroyView.
 */
package com.v2.ui.profile.savedcardsmasterpass.otp.verifybank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.DialogHelper
import app.bundleArgumentDelegate
import app.fragmentArgumentDelegate
import app.coroutines.subscribe
import app.factory.verifybank.VerifyBankErrorHandler
import app.factory.verifybank.VerifyBankFragmentPresenter
import app.factory.verifybank.VerifyBankViewModel
import app.injection.InjectableBottomSheetDialogFragment
import app.masterpass3.MasterPassManager
import app.masterpass3.ResponseCode
import cardtek.masterpass.results.ValidateTransactionResult
import com.elrino.R
import com.elrino.databinding.VerifyBankBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.masterpass.model.MasterpassLogAction
import com.v2.payment.v2.paymentcontroller.masterpass.MasterpassWebViewFragment
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.OtpProgressType
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment
import kotlinx.coroutines.launch
import network.GenericError2
import time.TimeValue
import javax.inject.Inject

class VerifyBankBottomSheetDialogFragment : InjectableBottomSheetDialogFragment() {

    /**
     * Readable from outside but assigned only here; it is cleared in onDestroyView so the sheet
     * does not keep a destroyed view tree.
     */
    var binding: VerifyBankBottomSheetBinding? = null
        private set

    @Inject
    internal lateinit var dialogHelper: DialogHelper

    @Inject
    internal lateinit var verifyBankErrorDialogObserver: VerifyBankErrorHandler

    @Inject
    internal lateinit var masterPassManager: MasterPassManager

    @Inject
    internal lateinit var masterPassOtpBankTimeoutObserver: VerifyBankFragmentPresenter

    /**
     * Supplied through newInstance; it is the request key for setFragmentResult and is passed on
     * unchanged to the phone-verification sheet.
     */
    var listenerKey: String by fragmentArgumentDelegate<String>()
    /**
     * May be null, which skips logValidateTransaction; only PAY changes how failures are handled.
     */
    var action: MasterpassLogAction? by bundleArgumentDelegate()

    @Inject
    internal lateinit var viewModel: VerifyBankViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Giving the layout the view model and viewLifecycleOwner lets its data-binding
        // expressions observe LiveData and stop when the view is destroyed.
        binding = VerifyBankBottomSheetBinding.inflate(inflater, container, false).apply {
            viewModel = this@VerifyBankBottomSheetDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        super.configureBehavior(bottomSheetBehavior)
        // Opens fully expanded so the code field is visible without dragging.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Swiping the sheet away is tracked the same way as the cancel button.
                    BottomSheetBehavior.STATE_HIDDEN -> viewModel.trackScreenClosed()
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when listeners and observers attach.
        bindClickListeners()
        observeViewModel()
    }

    override fun getTheme(): Int {
        return R.style.MasterpassVerifyOtpBottomSheet
    }

    private fun bindClickListeners() {
        binding?.apply {
            masterpassVerifyBankCancelBtn.setOnClickListener(::onCancelClicked)
            masterpassVerifyBankSaveBtn.setOnClickListener(::onSaveClicked)
        }
    }

    private fun onCancelClicked(v: View) {
        viewModel.trackScreenClosed()
        dismiss()
    }

    private fun onSaveClicked(v: View) {
        verifyOtpCode()
        // Runs even when validateSmsCode rejects the input, because verifyOtpCode then returns
        // early without launching anything.
        viewModel.trackScreenShown()
    }

    private fun verifyOtpCode() {
        // An invalid code only shows a warning dialog; no progress or request is started.
        if (!validateSmsCode()) return

        viewModel.showProgress(OtpProgressType.SEND_OTP_PROGRESS)
        lifecycleScope.launch {

            // The request runs in lifecycleScope, so it is cancelled with the fragment and no
            // result is then published.
            val result = masterPassManager.validateTransaction(binding?.masterpassVerifyBankSmsCodeEdt!!)
            action?.let {
                viewModel.logValidateTransaction(it, result)
            }
            // Progress is hidden before branching, so every outcome leaves the spinner off.
            viewModel.hideProgress(OtpProgressType.SEND_OTP_PROGRESS)
            when (result) {
                is MasterPassManager.ApiResult.Success -> {
                    // The token is published and the sheet closes; analytics are logged afterward.
                    sendResultAndDismiss(result.value.token)
                    viewModel.logResendAnalytics(action)
                }
                is MasterPassManager.ApiResult.VerifyUser -> {
                    // Phone or device codes open the phone-verification sheet with the same
                    // listenerKey and action, so the final result still reaches the original
                    // listener. Other codes open nothing, but the sheet is dismissed in every
                    // VerifyUser case.
                    when (result.result.responseCode) {
                        ResponseCode.MP_RESPONSE_CODE_PHONE.code,
                        ResponseCode.MP_RESPONSE_CODE_DEVICE.code -> {
                            VerifyPhoneBottomSheetDialogFragment
                                .newInstance(listenerKey, action)
                                .show(parentFragmentManager, VerifyPhoneBottomSheetDialogFragment::class.java.simpleName)
                        }
                        ResponseCode.MP_RESPONSE_CODE_3D.code -> {
                            MasterpassWebViewFragment
                                .newInstance("masterpass_3d_request_key")
                                .show(parentFragmentManager, MasterpassWebViewFragment::class.java.canonicalName)
                        }
                    }
                    dismiss()
                }
                is MasterPassManager.ApiResult.ServiceFailure -> {
                    // For PAY a service failure is sent back with a null token and the sheet
                    // closes. For other actions the error dialog appears and the sheet stays open
                    // for another try. Example: PAY with code "1500" returns an error bundle,
                    // while a non-PAY action with the same code shows the dialog.
                    if (action == MasterpassLogAction.PAY) {
                        // On 1409 the error is shown and the sheet stays open instead of returning the result
                        if (result.error.responseCode != "1409") {
                            sendResultAndDismiss(null, result.error.responseCode, result.error.responseDesc)
                        } else {
                            verifyBankErrorDialogObserver.showResendError(mapToResult(result))
                        }
                    } else {
                        verifyBankErrorDialogObserver.showResendError(mapToResult(result))
                    }
                }
                is MasterPassManager.ApiResult.InternalFailure -> {
                    // For PAY the internal code and message go back to the listener. Otherwise the
                    // error is shown and also recorded through logResult.
                    if (action == MasterpassLogAction.PAY) {
                        sendResultAndDismiss(null, result.code, result.message)
                    } else {
                        val genericError = mapToResult(result)
                        verifyBankErrorDialogObserver.showResendError(genericError)
                        logResult(action, genericError)
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // A finished countdown shows a timeout error; resendEvent carries the seconds left and
        // shows them in a toast.
        viewModel.resendCountdownFinished.observe(viewLifecycleOwner, masterPassOtpBankTimeoutObserver::showTimeoutError)
        viewModel.resendEvent.observe(viewLifecycleOwner, ::showResendOtpNotAvailableWarning)
        viewModel.resendAvailableCountDownTimer.observe(viewLifecycleOwner, ::onResultState)
        // A resend result restarts the countdowns and clears the resend spinner.
        viewModel.resendOtpResultFlow.subscribe(viewLifecycleOwner) {
            viewModel.resetCountdowns()
            viewModel.hideProgress(OtpProgressType.RESEND_OTP_PROGRESS)
        }
        viewModel.resendErrorFlow.subscribe(viewLifecycleOwner, collectAction = verifyBankErrorDialogObserver::showErrorFromResult)
    }

    companion object {
        /**
         * Use this factory so listenerKey is set, since verifyOtpCode and sendResultAndDismiss
         * read it.
         */
        fun newInstance(listenerKey: String, action: MasterpassLogAction?): VerifyBankBottomSheetDialogFragment {
            return VerifyBankBottomSheetDialogFragment().apply {
                this.listenerKey = listenerKey
                this.action = action
            }
        }
    }

    private fun onResultState(timeValue: TimeValue) {
    }

    /**
     * Returns null for Success and VerifyUser; it is only called from failure branches, where it
     * yields a code and description.
     */
    private fun mapToResult(result: MasterPassManager.ApiResult<ValidateTransactionResult>): GenericError2? {
        return when (result) {
            is MasterPassManager.ApiResult.ServiceFailure -> GenericError2(
                result.error.responseCode,
                result.error.responseDesc
            )
            is MasterPassManager.ApiResult.InternalFailure -> GenericError2(
                result.code,
                result.message
            )
            else -> null
        }
    }

    /**
     * Listeners read the keys result_token, result_error_code and result_error_desc; a null token
     * marks failure. The result is set before dismiss so it is delivered even as the sheet closes.
     */
    private fun sendResultAndDismiss(token: String?, errorCode: String? = null, errorDesc: String? = null) {
        setFragmentResult(
            listenerKey,
            bundleOf(
                "result_token" to token,
                "result_error_code" to errorCode,
                "result_error_desc" to errorDesc
            )
        )
        // Each tokenless result is also recorded in Crashlytics as a non-fatal exception with its
        // code and description.
        if (token == null) {
            FirebaseCrashlytics.getInstance().log("${VerifyBankBottomSheetDialogFragment::class.java.simpleName} = $errorCode - $errorDesc")
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException("MP-Otp Ekranı açılmadı."))
        }
        dismiss()
    }

    private fun logResult(action: MasterpassLogAction?, error: GenericError2?) {
        // error may be null here, which is logged as the text "null".
        FirebaseCrashlytics.getInstance().log("${VerifyBankBottomSheetDialogFragment::class.java.simpleName} = $error")
        FirebaseCrashlytics.getInstance().log("${VerifyBankBottomSheetDialogFragment::class.java.simpleName} = action - $action")
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("MP-Otp Ekranı açılmadı."))
    }

    /**
     * The seconds value is narrowed to Int to fill the string resource's format argument.
     */
    private fun showResendOtpNotAvailableWarning(secondsRemainingForResend: Long) {
        Toast.makeText(
            requireContext(),
            getString(
                R.string.save_card_otp_not_available_error,
                secondsRemainingForResend.toInt()
            ),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun validateSmsCode(): Boolean {
        // A null binding counts as valid. The return false inside let exits validateSmsCode itself
        // after showing the warning dialog.
        val isValid = binding?.masterpassVerifyBankSmsCodeEdt?.let { editText ->
            if (!editText.validate()) {
                dialogHelper.showWarningDialog(
                    requireContext(),
                    content = {
                        setMessage(getString(R.string.verify_otp_code_error_message))
                    }
                )
                return false
            }
            true
        } ?: true
        return isValid
    }
}
