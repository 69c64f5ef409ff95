/*
 * Shows the bank account list screen with a data-bound layout backed by the injected view model.
 * The view model's LiveData events are routed to the info and error dialog helpers, and token
 * errors get their own dialog. All observers, the binding and the analytics reporter are tied to
 * the view lifecycle, so they stop when the view is destroyed. Closing through the toolbar or the
 * token error dialog pops the fragment off the parent back stack. The lateinit fields must be set
 * before onCreateView runs, or reading them throws.
 */
package com.v2.ui.profile.bankinfo.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.DialogHelper
import app.bankinfo.viewmodel.BankAccountListViewModel
import app.bundleArgumentDelegate
import bankaccount.inject.ErrorDialogHelper
import bankaccount.inject.InfoDialogHelper
import com.elrino.R
import com.elrino.databinding.BankAccountListBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.profile.bankinfo.list.analytics.BankAccountListAnalyticsReporter
import javax.inject.Inject

class BankAccountListFragment : GGDaggerBaseFragment() {

    companion object {
        fun newInstance(verifyToken: String?) = BankAccountListFragment().apply {
            this.verifyToken = verifyToken
        }
    }

    /**
     * Reads and writes go through bundleArgumentDelegate instead of a plain field, and null is
     * allowed.
     */
    var verifyToken: String? by bundleArgumentDelegate()

    @Inject
    lateinit var viewModel: BankAccountListViewModel

    @Inject
    lateinit var networkResultEventObserver: InfoDialogHelper

    @Inject
    lateinit var networkErrorMessageObserver: ErrorDialogHelper

    @Inject
    lateinit var analyticsReporter: BankAccountListAnalyticsReporter

    private lateinit var binding: BankAccountListBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BankAccountListBinding.inflate(inflater, container, false)

        with(binding) {
            // Ties bound LiveData updates to the view lifecycle, so they stop after onDestroyView.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BankAccountListFragment.viewModel
            toolbar.setNavigationOnClickListener { onNavigationClick(it) }
            // Applies the bindings immediately so the first frame already shows view model state.
            executePendingBindings()
        }

        with(viewModel) {
            networkResultMessageEventObservable.observe(
                viewLifecycleOwner,
                networkResultEventObserver::showInfo
            )
            networkErrorMessageLiveData.observe(
                viewLifecycleOwner,
                networkErrorMessageObserver::showError
            )
            // Unlike the other two events, a token error shows a dialog whose OK button also
            // closes this screen.
            verifyTokenErrorObservable.observe(viewLifecycleOwner) { errorMessage ->
                DialogHelper.showErrorDialog(requireContext()) {
                    setMessage(errorMessage)
                    setPositiveButton(R.string.dialogOk) { dialog, _ ->
                        dialog?.dismiss()
                        // The returned value is ignored; the call is made only to pop this
                        // fragment.
                        isHidable()
                    }
                }
            }
        }

        // Registered on each new view lifecycle, so it is added again whenever the view is
        // recreated.
        viewLifecycleOwner.lifecycle.addObserver(analyticsReporter)

        return binding.root
    }

    /**
     * Always pops the back stack and returns true, whatever state the screen is in.
     */
    override fun isHidable(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches data binding from the destroyed view hierarchy.
        binding.unbind()
    }

    private fun onNavigationClick(view: View) {
        isHidable()
    }


}
