/*
 * Runs the phone-entry step of the save-card bottom sheet. It inflates a data-bound layout tied to
 * the injected view model, then forwards the view model's send-OTP result and error events to the
 * injected navigator and error reporter. Toolbar navigation and the give-up control both dismiss
 * the parent fragment when it is a DialogFragment. The binding exists only between onCreateView
 * and onDestroyView, so later view access goes through null-safe calls.
 */
package com.v2.payment.success.savecard.bottomsheet.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrino.databinding.SaveCardPhoneBottomSheetBinding
import com.v2.base.GGDaggerBaseFragment
import app.ui.extensions.setDebouncedClickListener
import javax.inject.Inject
import app.savecard.SaveCardErrorReporter
import app.savecard.SaveCardPhoneNavigator
import app.savecard.SaveCardPhoneViewModel

class SaveCardPhoneFragment : GGDaggerBaseFragment() {

    companion object {
        fun createFragment() = SaveCardPhoneFragment()
    }

    @Inject
    lateinit var viewModel: SaveCardPhoneViewModel

    @Inject
    lateinit var sendOtpResultObserver: SaveCardPhoneNavigator

    @Inject
    lateinit var sendOtpErrorResultObserver: SaveCardErrorReporter

    private var binding: SaveCardPhoneBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SaveCardPhoneBottomSheetBinding.inflate(inflater, viewGroup, false)
        this.binding = binding
        binding.setViewModel(viewModel)
        // Using the view's lifecycle lets data-bound expressions in the layout stop updating once
        // this view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding a destroyed view hierarchy.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.setNavigationOnClickListener { onNavigationClick(it) }
        // Observing with viewLifecycleOwner ties these subscriptions to the current view, so a
        // re-created view does not add a second observer.
        viewModel.sendOtpUseCaseResultEvent.observe(viewLifecycleOwner, sendOtpResultObserver::navigateToVerify)
        viewModel.sendOtpErrorResultEvent.observe(viewLifecycleOwner, sendOtpErrorResultObserver::reportError)

        binding?.giveUp?.setDebouncedClickListener { isHidable() }
    }

    // The phone step is hosted inside a dialog; closing it closes the whole sheet.
    private fun dismissParentSheet() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    private fun onNavigationClick(view: View) = isHidable()

    /**
     * Both click handlers route here; it dismisses the sheet as a side effect and returns true in
     * every case.
     */
    override fun isHidable(): Boolean {
        dismissParentSheet()
        return true
    }

}
