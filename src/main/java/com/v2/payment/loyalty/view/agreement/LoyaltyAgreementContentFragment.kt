/*
 * Shows a full-screen dialog whose web view is filled from the injected view model's title value,
 * and the toolbar's navigation button closes it. onCreateView inflates the binding and sets up the
 * web view. onViewCreated then subscribes to three view-model streams tied to the view lifecycle,
 * and onDestroyView drops the binding, so the binding is non-null only between those calls.
 * Loading values go to the injected visibility observer, and error events go to the error
 * presenter's showErrorDialog.
 */
package com.v2.payment.loyalty.view.agreement

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrino.R
import com.elrino.databinding.LoyaltyAgreementFragmentBinding
import com.v2.ui.commonviews.GGWebview
import app.loyalty.agreement.LoyaltyAgreementErrorPresenter
import app.injection.InjectableFullScreenDialogFragment
import javax.inject.Inject
import app.loyalty.di.FragmentVisibilityObserver
import util.WebViewUtil
import app.providers.payment.CardInputViewModel

class LoyaltyAgreementContentFragment : InjectableFullScreenDialogFragment() {

    /**
     * Held only while the view exists and cleared in onDestroyView, so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var binding: LoyaltyAgreementFragmentBinding? = null

    @Inject lateinit var viewModel: CardInputViewModel

    @Inject lateinit var progressHandler: FragmentVisibilityObserver

    @Inject lateinit var errorMessageHandler: LoyaltyAgreementErrorPresenter

    @Inject lateinit var webViewUtil: WebViewUtil

    /**
     * Zooms out to fit the page width and allows pinch zoom, but hides the on-screen zoom buttons.
     */
    private fun configureWebView(webview: GGWebview) {
        with(webview.settings) {
            loadWithOverviewMode = true
            displayZoomControls = false
            builtInZoomControls = true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.GG_Dialog_Theme_FullScreen_Center).apply {
            window!!.attributes.windowAnimations = R.style.dialogAnimation2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LoyaltyAgreementFragmentBinding
            .inflate(inflater, container, false)
            .also {
                it.toolbar.setNavigationOnClickListener { dismiss() }
                it.loyaltyAgreementWebView.let(::configureWebView)
                it.executePendingBindings()
            }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loading.observe(viewLifecycleOwner, progressHandler)
        viewModel.errorEvent.observe(viewLifecycleOwner, errorMessageHandler::showErrorDialog)
        // Null titles are skipped, so the web view keeps whatever it last loaded.
        viewModel.title.observe(viewLifecycleOwner) { title ->
            title?.let { webViewUtil.load(binding!!.loyaltyAgreementWebView, it) }
        }
    }

    companion object {
        fun create() = LoyaltyAgreementContentFragment()
    }
}
