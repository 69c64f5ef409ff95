/*
 * Shows agreement HTML in a full-screen dialog by wiring three view model LiveData streams to the
 * screen. Response text loads into the web view, the progress flag shows or hides a popup through
 * the navigation manager, and any error opens the retry dialog. viewModel must be set before
 * onCreateView, because inflating the binding reads it. The navigation manager and retry dialog
 * are only read when progress or error values arrive.
 */
package com.v2.auth.info

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragmentArgumentDelegate
import app.NavigationManager
import com.elrino.R
import com.elrino.databinding.RegistrationContractDialogBinding
import com.v2.ui.commonviews.GGWebview
import app.injection.InjectableFullScreenDialogFragment
import registeragreement.RegisterAgreementViewModel
import ui.retry.RetryDialog

class RegisterContractDialogFragment : InjectableFullScreenDialogFragment() {

    companion object {
        fun create(contractType: Int): RegisterContractDialogFragment {
            return RegisterContractDialogFragment().apply {
                this.contractType = contractType
            }
        }
    }

    lateinit var viewModel: RegisterAgreementViewModel

    lateinit var ggFragmentManager: NavigationManager

    lateinit var retryRequestDialogHelper: RetryDialog

    var contractType by fragmentArgumentDelegate<Int>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.GG_Dialog_Theme_FullScreen_Center).apply {
            // The window exists once the Dialog is built, so the enter and exit animation style is
            // applied before the dialog is shown.
            window!!.attributes.windowAnimations = R.style.dialogAnimation2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding().root
    }

    private fun inflateBinding(): RegistrationContractDialogBinding {
        return RegistrationContractDialogBinding.inflate(LayoutInflater.from(requireContext()))
            .apply {
                // The layout's binding expressions read this view model and refresh with its
                // LiveData because the view lifecycle owner is set on the next line.
                this.setViewModel(this@RegisterContractDialogFragment.viewModel)
                this.lifecycleOwner = this@RegisterContractDialogFragment.viewLifecycleOwner

                this.toolbar.setNavigationOnClickListener {
                    dismiss()
                }
                bindObservers(this)
                // Applies the bound values now instead of on the next frame, so the first render
                // already has the view model state.
                executePendingBindings()
                configureWebView(fragmentRegistrationContractWebView)
            }
    }

    private fun configureWebView(webview: GGWebview) {
        webview.settings.apply {
            // Fits the page to the dialog width and allows pinch zoom while hiding the on-screen
            // zoom buttons.
            loadWithOverviewMode = true
            displayZoomControls = false
            builtInZoomControls = true
        }
    }

    private fun bindObservers(binding: RegistrationContractDialogBinding) {
        val webview = binding.fragmentRegistrationContractWebView
        // Each emitted HTML string replaces the whole web view content, and the observer is
        // removed when the view is destroyed.
        viewModel.getResponseValue().observe(viewLifecycleOwner) { htmlText ->
            loadContractHtml(webview, htmlText)
        }
        // A null progress value counts as false, so it dismisses the popup.
        viewModel.getProgressLiveData().observe(viewLifecycleOwner) { showProgress ->
            updateProgress(this,showProgress == true)
        }

        // The error text is not used: every emission, including null, shows the retry dialog.
        viewModel.getErrorLiveData().observe(viewLifecycleOwner) {
            dismissRetryRequest(this,it)
        }
    }

    private fun dismissRetryRequest(
        registerContractDialogFragment: RegisterContractDialogFragment,
        it: String?
    ) {
        registerContractDialogFragment.retryRequestDialogHelper.show()
    }

    private fun updateProgress(
        registerContractDialogFragment: RegisterContractDialogFragment,
        showProgress: Boolean
    ) {

        if (showProgress) {
            registerContractDialogFragment.ggFragmentManager.showPopupForCurrentApp()

        } else {
            registerContractDialogFragment.ggFragmentManager.dismissPopup()
        }

    }

    private fun loadContractHtml(webview: GGWebview, htmlText: String?) {
        // A null response loads an empty document instead of failing, always as HTML in UTF-8.
        webview.loadDataWithBaseURL("", htmlText.orEmpty(), "text/html", "utf-8", null);
    }
}
