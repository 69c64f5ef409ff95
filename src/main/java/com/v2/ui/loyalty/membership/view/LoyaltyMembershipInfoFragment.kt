/*
 * Shows the loyalty membership screen by binding its layout to the injected LoyaltyViewModel and
 * passing view model output to injected helpers. The view model's enabled state goes to
 * progressHandler and its events go to the error dialog helper; billing-info fragment results go
 * to resultObserver. Data is reloaded on every resume and whenever onHidableReady runs. On view
 * teardown the binding is dropped and the progress toggle is reset to false.
 */
package com.v2.ui.loyalty.membership.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import com.elrino.databinding.LoyaltyMembershipInfoBinding
import com.v2.base.GGDaggerBaseFragment
import app.loyalty2.LoyaltyBillingInfoCallback
import app.loyalty2.LoyaltyErrorDialogHelper
import app.loyalty2.LoyaltyFragmentToggleObserver
import javax.inject.Inject
import app.factory.presenter.LoyaltyViewModel

class LoyaltyMembershipInfoFragment : GGDaggerBaseFragment() {

    companion object {
        fun newInstance() = LoyaltyMembershipInfoFragment()
    }

    @Inject
    lateinit var viewModel: LoyaltyViewModel

    @Inject
    lateinit var resultObserver: LoyaltyBillingInfoCallback

    @Inject
    lateinit var progressHandler: LoyaltyFragmentToggleObserver

    @Inject
    lateinit var errorMessageHandler: LoyaltyErrorDialogHelper


    private var binding: LoyaltyMembershipInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered in onCreate rather than per view, so the listener is tied to the
        // fragment and stays in place when the view is recreated.
        setFragmentResultListener("billing_info_request_key", resultObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = LoyaltyMembershipInfoBinding.inflate(
            inflater, container, false
        )
        binding = viewBinding
        viewBinding.apply {
            viewModel = this@LoyaltyMembershipInfoFragment.viewModel
            // Using the view lifecycle means bound observables stop updating once onDestroyView
            // runs.
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener {
                isHidable()
            }
            // Bound values are applied immediately, so the returned root is filled before its
            // first layout.
            executePendingBindings()
        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The enabled observer is removed along with the view, so the toggle is reset here rather
        // than left in its last state.
        progressHandler.onChanged(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen.
        viewModel.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to the view lifecycle and detach automatically at onDestroyView.
        viewModel.enabled.observe(viewLifecycleOwner, progressHandler)
        viewModel.events.observe(viewLifecycleOwner, errorMessageHandler::showErrorDialog)
    }

    // Back navigation: leaves this screen by popping the parent back stack.
    override fun isHidable(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    override fun onHidableReady() {
        super.onHidableReady()
        // This refreshes data again when the hidable-ready callback fires.
        viewModel.reload()
    }
}
