/*
 * Runs the OTP verification step of saving a card inside a parent bottom-sheet dialog. newInstance
 * stores the phone number and OTP session data, Dagger injects a view model and four result
 * handlers, and onCreateView binds the view model to the layout. Once the view exists,
 * onViewCreated connects each view-model event to its handler, all scoped to viewLifecycleOwner so
 * they stop when the view is destroyed. The toolbar back button and the give-up button both close
 * the enclosing dialog.
 */
package com.v2.payment.success.savecard.bottomsheet.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.elrino.R
import com.elrino.databinding.SaveCardVerifyBottomSheetBinding
import com.v2.base.GGDaggerBaseFragment
import app.fragmentArgumentDelegate
import app.ui.extensions.setDebouncedClickListener
import javax.inject.Inject
import app.savecard.SaveCardErrorReporter
import app.payment.saveCard.SaveCardDialogController
import app.payment.saveCard.SaveCardErrorPresenter
import app.payment.saveCard.SaveCardSuccessHandler
import app.payment.saveCard.SaveCardVerifyViewModel

class SaveCardVerifyFragment : GGDaggerBaseFragment() {

    companion object {
        /**
         * The data is assigned on the new instance before it is returned, so it is in place before
         * the fragment is added.
         */
        fun newInstance(saveCardVerifyFragmentData: SaveCardVerifyFragmentData): SaveCardVerifyFragment {
            return SaveCardVerifyFragment().apply {
                this.saveCardVerifyFragmentData = saveCardVerifyFragmentData
            }
        }
    }

    @Inject
    lateinit var viewModel: SaveCardVerifyViewModel
    private var binding: SaveCardVerifyBottomSheetBinding? = null

    var saveCardVerifyFragmentData by fragmentArgumentDelegate<SaveCardVerifyFragmentData>()

    @Inject
    lateinit var saveCardSuccessResultObserver: SaveCardSuccessHandler

    @Inject
    lateinit var sendOtpErrorResultObserver: SaveCardErrorReporter

    @Inject
    lateinit var saveCardErrorResultObserver: SaveCardErrorPresenter

    @Inject
    lateinit var saveCardTimeoutObserver: SaveCardDialogController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SaveCardVerifyBottomSheetBinding.inflate(inflater, container, false)
        // Giving the binding the view model and the view lifecycle owner lets layout expressions
        // read its LiveData and refresh while the view is alive.
        binding!!.apply {
            viewModel = this@SaveCardVerifyFragment.viewModel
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
        startObservingOtpEvents()
        setClickListeners()
    }

    private fun startObservingOtpEvents() {
        viewModel.run {
            // No-op observer that keeps the timer LiveData active while the view exists
            resendAvailableCountDownTimer.observe(viewLifecycleOwner) { }
            otpTimerFinished.observe(viewLifecycleOwner) {
                saveCardTimeoutObserver.onResult(it)
            }
            sendOtpErrorResultEvent.observe(viewLifecycleOwner) {
                sendOtpErrorResultObserver.reportError(it)
            }
            saveCardErrorResultEvent.observe(viewLifecycleOwner) {
                saveCardErrorResultObserver.showError(it)
            }
            saveCardResultEvent.observe(viewLifecycleOwner) {
                saveCardSuccessResultObserver.showSuccess(it)
            }
            resendCountdownEvent.observe(viewLifecycleOwner) {
                showResendOtpNotAvailableWarning(it)
            }
            // Each send-OTP result restarts the view model's timers, whatever the result holds.
            sendOtpUseCaseResultEvent.observe(viewLifecycleOwner) {
                viewModel.resetTimers()
            }
        }
    }

    private fun setClickListeners() {
        binding?.toolbar?.setNavigationOnClickListener { isHidable() }
        // Give-up uses the debounced listener, so rapid repeated taps do not each trigger a
        // dismissal.
        binding?.giveUp?.setDebouncedClickListener { isHidable() }
    }

    override fun isHidable(): Boolean {
        dismissParentSheet()
        return true
    }

    private fun dismissParentSheet() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    /**
     * The Long wait is converted to Int for the format argument, so a 30-second wait fills the
     * string's placeholder with 30.
     */
    private fun showResendOtpNotAvailableWarning(waitTimeInSec: Long) {
        Toast.makeText(
            requireContext(),
            getString(R.string.save_card_otp_not_available_error, waitTimeInSec.toInt()),
            Toast.LENGTH_LONG
        ).show()
    }
}
