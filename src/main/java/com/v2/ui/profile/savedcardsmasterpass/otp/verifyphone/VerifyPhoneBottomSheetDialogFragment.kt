/*
 * A bottom sheet that takes the SMS code for a Masterpass transaction, checks it through
 * MasterPassManager and reports the outcome to whoever opened it, through a fragment result under
 * listenerKey. The save button runs local validation first. It then shows send progress and calls
 * validateTransaction in a coroutine, clears the progress, and branches on the result type and on
 * action. A success returns the token. A PAY failure returns error fields, except service code
 * 1409. Other failures show an error and keep the sheet open, and VerifyUser hands off to a bank
 * or 3D Secure screen. The view model's LiveData and flows drive the timeout, resend warnings and
 * resend progress reset.
 */
package com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import cardtek.masterpass.results.ValidateTransactionResult
import com.elrino.R
import com.elrino.databinding.VerifyPhoneBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.masterpass.model.MasterpassLogAction
import com.v2.payment.v2.paymentcontroller.masterpass.MasterpassWebViewFragment
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment
import app.coroutines.subscribe
import app.injection.InjectableBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.masterpass3.MasterPassManager
import app.masterpass3.ResponseCode
import network.GenericError2
import app.di.verifyphone.VerifyPhoneBottomSheetController
import app.di.verifyphone.VerifyPhoneErrorHandler
import app.di.verifyphone.VerifyPhoneViewModel
import time.TimeValue
import app.DialogHelper
import app.bundleArgumentDelegate
import app.fragmentArgumentDelegate

class VerifyPhoneBottomSheetDialogFragment : InjectableBottomSheetDialogFragment() {

    @field:Inject
    lateinit var viewModel: VerifyPhoneViewModel

    @field:Inject
    lateinit var masterPassOtpPhoneTimeoutObserver: VerifyPhoneBottomSheetController

    @field:Inject
    lateinit var verifyPhoneErrorDialogObserver: VerifyPhoneErrorHandler

    @field:Inject
    lateinit var masterPassManager: MasterPassManager

    @field:Inject
    lateinit var dialogHelper: DialogHelper

    /**
     * Non-null only from onCreateView until onDestroyView, so view code reaches it through safe
     * calls.
     */
    var binding: VerifyPhoneBottomSheetBinding? = null
        private set

    /**
     * The result key the parent listens on. The VerifyBank sheet receives it too, so its result
     * reaches the same listener.
     */
    var listenerKey: String by fragmentArgumentDelegate<String>()

    /**
     * Decides how failures end: with PAY, failures close the sheet and return error fields,
     * otherwise they are shown in place. When it is null, the validate-result log is skipped.
     */
    var action by bundleArgumentDelegate<MasterpassLogAction?>()

    /**
     * Always publishes a bundle with all three keys, leaving absent values as null, and then
     * closes the sheet. A null token means failure to both the parent and the Crashlytics log
     * below.
     */
    private fun finishWithResult(
        token: String?,
        errorCode: String? = null,
        errorDesc: String? = null,
    ) {
        setFragmentResult(
            listenerKey,
            bundleOf(
                "result_token" to token,
                "result_error_code" to errorCode,
                "result_error_desc" to errorDesc,
            )
        )

        // Only failed outcomes are logged and recorded as non-fatal exceptions. A successful token
        // is never written to the log.
        if (token == null) {
            FirebaseCrashlytics.getInstance()
                .log("${VerifyPhoneBottomSheetDialogFragment::class.java.simpleName} = $errorCode - $errorDesc")
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalStateException("MP-verifyTransaction"))
        }

        // The result is published before dismiss, so the parent receives it even though the sheet
        // closes right after.
        dismiss()
    }

    private fun bindClickListeners() {
        binding?.masterpassVerifyPhoneCancelBtn?.setOnClickListener { v -> onCancelClick(v) }
        binding?.masterpassVerifyPhoneSaveBtn?.setOnClickListener { v -> onSaveClick(v) }
    }

    private fun onCancelClick(v: View) {
        viewModel.logScreenExit()
        dismiss()
    }

    private fun onSaveClick(v: View) {
        submitOtpCode()
        viewModel.logScreenView()
    }

    /**
     * Called only for an internal failure outside PAY, where the sheet stays open showing the
     * error.
     */
    private fun logOpenFailure(
        action: MasterpassLogAction?,
        error: GenericError2?,
    ) {
        FirebaseCrashlytics.getInstance()
            .log("${VerifyPhoneBottomSheetDialogFragment::class.java.simpleName} = $error")
        FirebaseCrashlytics.getInstance()
            .log("${VerifyPhoneBottomSheetDialogFragment::class.java.simpleName} = action - $action")
        FirebaseCrashlytics.getInstance()
            .recordException(IllegalStateException("MP-Otp Ekranı açılmadı."))
    }

    /**
     * The seconds come from the resendTimeEvents observer and fill the string's format argument as
     * an Int.
     */
    private fun showResendOtpNotAvailableWarning(seconds: Long) {
        Toast.makeText(
            requireContext(),
            getString(R.string.save_card_otp_not_available_error, seconds.toInt()),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun onOtpState(timeValue: TimeValue) {

    }

    /**
     * Returns true when the code field passes validate(). It also returns true when binding is
     * null, since the let block is then skipped. On failure the user sees a warning dialog and
     * nothing is sent.
     */
    private fun validateOtpInput(): Boolean {
        binding?.masterpassVerifyPhoneSmsCodeEdt?.let {
            if (!it.validate()) {
                dialogHelper.showWarningDialog(requireContext()) {
                    setMessage(getString(R.string.verify_otp_code_error_message))
                }
                return false
            }
        }
        return true
    }

    /**
     * Converts either failure kind into one GenericError2 for the error handler. For example, a
     * ServiceFailure with code 1409 becomes err 1409 with its description. Success and VerifyUser
     * map to null.
     */
    private fun toResultModel(
        result: MasterPassManager.ApiResult<ValidateTransactionResult>,
    ): GenericError2? {
        return when (result) {
            is MasterPassManager.ApiResult.ServiceFailure -> GenericError2(
                err = result.error.responseCode,
                msg = result.error.responseDesc,
            )

            is MasterPassManager.ApiResult.InternalFailure -> GenericError2(
                err = result.code,
                msg = result.message,
            )

            else -> null
        }
    }

    private fun submitOtpCode() {
        if (!validateOtpInput()) return

        // Progress is shown before the coroutine starts and cleared once the call returns. Every
        // branch below therefore runs with the send progress already hidden.
        viewModel.setProgressShown(OtpProgressType.SEND_OTP_PROGRESS)

        lifecycleScope.launch {

            val result = masterPassManager.validateTransaction(binding!!.masterpassVerifyPhoneSmsCodeEdt)
            action?.let { viewModel.logValidateResult(it, result) }//OTP onay sonucu logu

            viewModel.clearProgress(OtpProgressType.SEND_OTP_PROGRESS)

            when (result) {
                is MasterPassManager.ApiResult.Success -> {
                    // İşlem başarılı -> parent'a token döndür ve bu dialog'u kapat
                    finishWithResult(result.value.token)
                    // The dismiss inside finishWithResult does not stop this coroutine, so the
                    // action is still logged.
                    viewModel.logAction(action)
                }

                is MasterPassManager.ApiResult.ServiceFailure -> {
                    // 1409 kodunda ekran kapatılmadan sadece hata gösteriliyor
                    if (action == MasterpassLogAction.PAY) {
                        // For PAY, any service code other than 1409 ends the sheet with that code.
                        // With 1409 the sheet stays open so the user can retry.
                        if (result.error.responseCode != "1409") {
                            val responseCode = result.error.responseCode
                            val responseDesc = result.error.responseDesc
                            finishWithResult(null, responseCode, responseDesc)
                        } else {
                            verifyPhoneErrorDialogObserver.showError(toResultModel(result))
                        }
                    } else verifyPhoneErrorDialogObserver.showError(toResultModel(result))
                }

                is MasterPassManager.ApiResult.InternalFailure -> {
                    // For PAY an internal failure is passed back to the parent. Otherwise it is
                    // shown and logged as a failure to open the OTP screen.
                    if (action == MasterpassLogAction.PAY) {
                        finishWithResult(null, result.code, result.message)
                    } else {
                        val error = toResultModel(result)
                        verifyPhoneErrorDialogObserver.showError(error)
                        logOpenFailure(action, error)
                    }
                }

                is MasterPassManager.ApiResult.VerifyUser -> {
                    val responseCode = result.result.responseCode

                    // Only the bank and 3D codes open another screen. Any other VerifyUser code
                    // just closes this sheet and publishes no result.
                    if (responseCode == ResponseCode.MP_RESPONSE_CODE_BANK.code) {
                        //banka doğrulama ekranı açılıyor
                        VerifyBankBottomSheetDialogFragment.newInstance(listenerKey, action)
                            .show(
                                parentFragmentManager,
                                VerifyBankBottomSheetDialogFragment::class.java.simpleName
                            )
                    } else if (responseCode == ResponseCode.MP_RESPONSE_CODE_3D.code) {
                        //3d secure sonucunu işlemek üzere 3d secure ekranı açılıyor
                        MasterpassWebViewFragment.newInstance("masterpass_3d_request_key")
                            .show(
                                parentFragmentManager,
                                MasterpassWebViewFragment::class.java.canonicalName
                            )
                    }
                    // Runs for every VerifyUser outcome, after the follow-up screen has been shown
                    // on the parent's fragment manager.
                    dismiss()
                }
            }
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again if it is recreated.
     */
    private fun observeViewModel() {
        viewModel.countDownFinished.observe(viewLifecycleOwner) { timeValue ->
            masterPassOtpPhoneTimeoutObserver.onTimeoutError(timeValue)
        }

        viewModel.resendTimeEvents.observe(viewLifecycleOwner) {
            showResendOtpNotAvailableWarning(it)
        }

        viewModel.resendCountDownTimer.observe(viewLifecycleOwner) {
            onOtpState(it)
        }

        // A resend result restarts the timers and hides the resend progress, whatever the result's
        // content.
        viewModel.resendOtpResultState.subscribe(viewLifecycleOwner) {
            viewModel.resetTimers()
            viewModel.clearProgress(OtpProgressType.RESEND_OTP_PROGRESS)
        }

        viewModel.resendOtpStateFlow.subscribe(viewLifecycleOwner) {
            verifyPhoneErrorDialogObserver.showResultError(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Giving the binding the view model and the view lifecycle owner lets layout expressions
        // follow its LiveData.
        binding = VerifyPhoneBottomSheetBinding.inflate(inflater, container, false).apply {
            this.setViewModel(this@VerifyPhoneBottomSheetDialogFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached here because binding and viewLifecycleOwner only
        // exist once the view has been created.
        bindClickListeners()
        observeViewModel()
    }

    /**
     * The sheet opens fully expanded. Swiping it hidden logs a screen exit, just as the cancel
     * button does.
     */
    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        super.configureBehavior(bottomSheetBehavior)
        with(bottomSheetBehavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        viewModel.logScreenExit()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
    }

    override fun getTheme(): Int = R.style.MasterpassVerifyOtpBottomSheet

    companion object {
        /**
         * Stores both values as arguments before the fragment is shown, so the delegates can read
         * them later.
         */
        fun newInstance(
            listenerKey: String,
            action: MasterpassLogAction?,
        ): VerifyPhoneBottomSheetDialogFragment =
            VerifyPhoneBottomSheetDialogFragment().apply {
                this.listenerKey = listenerKey
                this.action = action
            }
    }
}
