/*
 * Shows a form for adding a bank account that closes once the view model reports a new account id.
 * onCreateView builds the view model and binding. onViewCreated then adds input filters and wires
 * the observers, the toolbar and the dropdowns. Dropdown picks go to the view model by position.
 * Both the back button and a successful add close the screen through isHidable.
 */
package com.v2.ui.profile.bankaccount

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import bankaccount.AddBankAccountViewModel
import com.elrino.R
import com.elrino.databinding.NewBankAccountBinding
import com.elrino.reporter.Reporter
import com.v2.base.GGDaggerBaseFragment
import app.DialogHelper
import app.fragmentArgumentDelegate
import app.KeyboardHelper
import app.ReporterProvider
import app.SingleVMViewModelFactory
import extensions.addFilters
import extensions.setLifecycleOwner
import javax.inject.Inject
import textfilter.AlphanumericPatternFilter
import textfilter.NonLetterFilter

class NewBankAccountFragment : GGDaggerBaseFragment() {
    @Inject lateinit var vmFactory: SingleVMViewModelFactory<AddBankAccountViewModel>
    /**
     * Reported once each time the view is created.
     */
    @Inject lateinit var reportOpenFrom: ReporterProvider
    /**
     * Reported only when a response carries a bankAccountId.
     */
    @Inject lateinit var reportNewAccountAdded: ReporterProvider
    @Inject lateinit var keyboardUtil: KeyboardHelper

    private lateinit var binding: NewBankAccountBinding
    private lateinit var viewModel: AddBankAccountViewModel
    var openedFrom by fragmentArgumentDelegate<Int>()

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_button_toolbar_blue)
            setNavigationContentDescription(getString(R.string.cd_back_button))
            setNavigationOnClickListener {
                // Routes back navigation through isHidable so the keyboard is hidden first.
                isHidable()
            }
            setTitle(R.string.bankInfo)
        }
    }

    private fun setupDropdowns() {
        binding.actBanks.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectBank(position)
        }

        binding.actCity.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectCity(position)
        }

        binding.actBranch.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectBranch(position)
        }

        // Picking a branch code selects the branch at the same position, so both lists must share
        // order.
        binding.actBranchCode.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectBranch(position)
        }
    }

    private fun observeViewModel() {
        viewModel.addAccountResponse.observe(viewLifecycleOwner) { response ->
            response?.bankAccountId?.let {
                Reporter.report(reportNewAccountAdded.getReporterData())

                isHidable()
            }
        }

        // Each emitted error opens a new dialog, dismissed with OK.
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            DialogHelper.showErrorDialog(requireContext()) {
                setMessage(error)
                setPositiveButton(R.string.dialogOk) { dialog, _ -> dialog?.dismiss() }
            }
        }
    }

    /**
     * Always returns true because it navigates back itself.
     */
    override fun isHidable(): Boolean {
        keyboardUtil.hideKeyboard()
        ggFragmentManager.navigateBack()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created before the binding, because the binding receives it.
        viewModel = ViewModelProviders.of(
            this,
            vmFactory
        )[AddBankAccountViewModel::class.java].setLifecycleOwner(null)

        binding = NewBankAccountBinding.inflate(inflater, container, false).apply {
            // Lets bound LiveData values refresh the views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NewBankAccountFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Reporter.report(reportOpenFrom.getReporterData())
        with(binding) {
            // The !! throws if either text layout has no edit text.
            tilAccountOwner.editText!!.addFilters(NonLetterFilter)
            // Letters are uppercased by AllCaps before AlphanumericPatternFilter sees them.
            tilIban.editText!!.addFilters(InputFilter.AllCaps(), AlphanumericPatternFilter)
        }

        // Must run after onCreateView, since observers use viewLifecycleOwner.
        observeViewModel()
        initToolbar()
        setupDropdowns()
    }

    companion object {
        fun newInstance(openedFrom: Int) = NewBankAccountFragment().apply {
            this@apply.openedFrom = openedFrom
        }
    }
}
