/*
 * Shows a bottom sheet that finishes a card payment with a one-time code. It binds an injected
 * view model to the layout and sends each of the view model's LiveData results to an injected
 * handler. The give-up button and a dialog cancel both call the close action. Resend results
 * either restart the timers or show a toast. Observers use the view lifecycle, so they are
 * attached in onViewCreated, after onCreateView has built the binding.
 */
package com.v2.payment.v2.card.registered.otp

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.factory.reporting.PaymentAnalyticsReporter
import app.fragmentArgumentDelegate
import app.injection.InjectableBottomSheetDialogFragment
import com.elrino.R
import com.elrino.databinding.FragmentMobexFinishPaymentBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import galsavo.MobexCloseAction
import galsavo.MobexDoneHandler
import galsavo.MobexFailureHandler
import galsavo.MobexFinishResponseHandler
import galsavo.MobexPaymentErrorHandler
import payment.mobex.MobexFinishViewModel

class MobexFinishPaymentBottomSheet : InjectableBottomSheetDialogFragment() {

    var mobexFinishFragmentData: MobexFinishFragmentData by fragmentArgumentDelegate()

    companion object Factory {
        // Sets the data on a new instance before returning it, so callers get a fragment that is
        // ready to show.
        fun create(
            mobexFinishFragmentData: MobexFinishFragmentData
        ) = MobexFinishPaymentBottomSheet().apply {
            this.mobexFinishFragmentData = mobexFinishFragmentData
        }
    }

    @Inject
    lateinit var finishPaymentSuccessResultObserver: MobexFinishResponseHandler

    @Inject
    lateinit var finishPaymentErrorObserver: MobexPaymentErrorHandler

    @Inject
    lateinit var finishPaymentTimeoutObserver: MobexDoneHandler

    @Inject
    lateinit var resendOtpErrorObserver: MobexFailureHandler

    @Inject
    lateinit var finishPaymentCancelObserver: MobexCloseAction

    @Inject
    lateinit var paymentAnalyticsHelper: PaymentAnalyticsReporter

    @Inject
    lateinit var viewModel: MobexFinishViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared on destroy so the fragment
     * keeps no references to views that are gone.
     */
    private var binding: FragmentMobexFinishPaymentBottomSheetBinding? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs when the dialog is cancelled by the system, such as by back press or an outside
        // tap. The close action is told after the framework handles the cancel.
        finishPaymentCancelObserver.close()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMobexFinishPaymentBottomSheetBinding.inflate(
            inflater, container, false
        ).apply {
            viewModel = this@MobexFinishPaymentBottomSheet.viewModel
            // Lets LiveData expressions in the layout update the views and stop with the view
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentAnalyticsHelper.trackMobexSmsHalfView()
        binding?.apply {
            // The binding exposes giveUp as nullable, so the listener is set only when that view
            // exists.
            giveUp?.setOnClickListener {
                paymentAnalyticsHelper.trackMobexCancel()
                dismiss()
                // dismiss() does not trigger onCancel, so the close action is called here
                // explicitly.
                finishPaymentCancelObserver.close()
            }
        }

        viewModel.run {
            // Empty observer keeps the countdown LiveData active.
            resendCountDown.observe(viewLifecycleOwner) { }
            finishResponse.observe(viewLifecycleOwner, finishPaymentSuccessResultObserver::handle)
            finishError.observe(viewLifecycleOwner, finishPaymentErrorObserver::showError)
            finishTimerFinished.observe(viewLifecycleOwner, finishPaymentTimeoutObserver::handleDone)
            resendError.observe(viewLifecycleOwner, resendOtpErrorObserver::showError)
            // A resend result restarts the timers, and a resend delay shows a toast instead.
            resendResponse.observe(viewLifecycleOwner, ::handleResendOtpResult)
            resendDelay.observe(viewLifecycleOwner, ::showResendOtpNotAvailableWarning)
        }
    }

    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        super.configureBehavior(bottomSheetBehavior)
        // Opens the sheet fully expanded instead of at its collapsed height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int {
        return R.style.AdjustableBottomSheet
    }

    private fun handleResendOtpResult(result: Unit?) {
        // Null emissions are ignored; only a non-null Unit restarts the timers.
        result ?: return
        viewModel.restartTimers()
    }

    private fun showResendOtpNotAvailableWarning(delay: Long) {
        // The delay is formatted as an Int, so 30L appears as 30 in the string.
        Toast.makeText(
            requireContext(),
            getString(R.string.mobex_finish_resend_otp_not_available_error, delay.toInt()),
            Toast.LENGTH_LONG
        ).show()
    }
}
