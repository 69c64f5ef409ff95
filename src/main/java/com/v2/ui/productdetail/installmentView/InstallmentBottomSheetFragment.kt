/*
 * Shows a bottom sheet dialog with two installment tabs, individual and corporate, built from
 * card-family installment details passed in through fragment arguments. onActivityCreated sets up
 * the header, fills the view pager and registers a sheet-state callback that switches the header
 * layout and dismisses the dialog when the sheet is hidden. Each card-family list is converted
 * into the bank installment objects the tab fragments take, and each resume sends a screen-state
 * report built from the choices data.
 */
package com.v2.ui.productdetail.installmentView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragmentArgumentDelegate
import app.injection.InjectableBottomSheetDialogFragment
import app.installment2.InstallmentChoicesFragment2
import app.installment2.InstallmentTabsAdapter
import com.elrino.R
import com.elrino.databinding.InstallmentsInfoDialogBinding
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvevex.app.fragmentdata.InstallmentChoicesFragmentData
import com.obvevex.connection.responseclasses.ProductInstallmentData
import com.obvevex.connection.responseclasses.ProductInstallmentsWithCCBank
import com.v2.model.CardFamilyInstallmentDetails
import com.v2.model.ProductInstallmentDetail

class InstallmentBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    private lateinit var binding: InstallmentsInfoDialogBinding
    /**
     * Both values are read and written through the fragment's arguments by the delegate; they must
     * be set via create before the tab setup and report read them.
     */
    private var productInstallmentDetail: ProductInstallmentDetail by fragmentArgumentDelegate<ProductInstallmentDetail>()
    private var choicesData: InstallmentChoicesFragmentData by fragmentArgumentDelegate<InstallmentChoicesFragmentData>()

    companion object {
        // The values are kept in the arguments, so an instance the system recreates reads them
        // again.
        fun create(productInstallmentDetail: ProductInstallmentDetail, installmentChoicesFragmentData: InstallmentChoicesFragmentData): InstallmentBottomSheetFragment {
            return InstallmentBottomSheetFragment().apply {
                this.productInstallmentDetail = productInstallmentDetail
                choicesData = installmentChoicesFragmentData
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InstallmentsInfoDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@InstallmentBottomSheetFragment
        }
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is set and the dialog exists for the cast in
     * setupBottomSheetCallback; setupActionBar also builds the tabs through setupContent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupActionBar()
        setupBottomSheetCallback()
    }

    override fun onResume() {
        super.onResume()
        reportScreen()
    }

    private fun addInstallmentPages(adapter: InstallmentTabsAdapter) {
        // Two tabs are always added, individual first; a product without that card type gets a tab
        // given null, and the !! calls rely on the exist check meaning the list is present.
        adapter.addFragment(
            InstallmentChoicesFragment2.newInstance(
                if (productInstallmentDetail.isIndividualInstallmentExist()) productInstallmentDetail.cardFamilies!!.individual!!.toBankInstallments() else null,
                choicesData
            ), getString(R.string.installment_title_individual)
        )
        adapter.addFragment(
            InstallmentChoicesFragment2.newInstance(
                if (productInstallmentDetail.isCorporateInstallmentExist()) productInstallmentDetail.cardFamilies!!.corporate!!.toBankInstallments() else null,
                choicesData
            ), getString(R.string.installment_title_corporate)
        )
    }

    /**
     * Maps each card family to one bank installment entry in list order, copying the bank and card
     * family names. Commissions become rows: two commissions yield an array of two
     * ProductInstallmentData holding installment, then equatedMonthlyInstallment and payPrice as
     * strings, or null where a price is absent.
     */
    private fun List<CardFamilyInstallmentDetails>.toBankInstallments(): ArrayList<ProductInstallmentsWithCCBank> {
        return ArrayList<ProductInstallmentsWithCCBank>().apply {
            for (it in this@toBankInstallments) {
                add(ProductInstallmentsWithCCBank().apply {
                    bankName = it.bankName
                    ccName = it.cardFamilyName
                    // With no commissions the installments field keeps the new object's default; a
                    // commission with a null installment throws on !!.
                    it.installmentCommissions?.let { items ->
                        installments = Array(items.size) { index ->
                            ProductInstallmentData(
                                items[index].installment!!,
                                items[index].equatedMonthlyInstallment?.toString(),
                                items[index].payPrice?.toString()
                            )
                        }
                    }
                })
            }
        }
    }

    private fun setupBottomSheetCallback() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // Expanded shows the action bar and tabs and hides the rectangle, collapsed reverses
            // that, and hidden closes the dialog; other states change nothing.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> setLoadingVisible(false)
                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                    BottomSheetBehavior.STATE_EXPANDED -> setLoadingVisible(true)
                }
            }
        })
    }

    private fun setupContent() {
        setupViewPager()
    }

    private fun setupActionBar() {
        binding.installmentChoicesActionBar.pageTitle.text = getString(R.string.installmentChoices)
        binding.installmentChoicesActionBar.btnClose.setOnClickListener { dismiss() }
        // Starts in the collapsed layout until the sheet reports expanded.
        setLoadingVisible(false)
        setupContent()
    }

    /**
     * The adapter uses the child fragment manager, so the tab fragments belong to this dialog.
     */
    private fun setupViewPager() {
        val adapter = InstallmentTabsAdapter(childFragmentManager)
        addInstallmentPages(adapter)
        binding.viewPager.adapter = adapter
        binding.installmentTypeTabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun reportScreen() {
        // The report name is formatted from the product page and installment details constants
        // plus the fifth entry of choicesData.reportValues, which must hold at least five items or
        // the index throws.
        Reporter.report(
            ReporterData<String, Any>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(
                    ReporterCommonTypes.REPORTING_NAME,
                    String.format(
                        ReportingConstants.FORMAT_xx,
                        ReportingConstants.PRODUCT_PAGE,
                        ReportingConstants.INSTALLMENT_DETAILS,
                        choicesData.reportValues[4]
                    )
                )
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.PRODUCT_PAGE)
        )
    }

    /**
     * True gives the expanded layout, with action bar and tabs visible and the rectangle gone;
     * false gives the opposite.
     */
    fun setLoadingVisible(isLoadingVisible: Boolean) {
        if (isLoadingVisible) {
            binding.setActionBarVisibility(View.VISIBLE)
            binding.setBottomSheetRectangleVisibility(View.GONE)
            binding.setTabLayoutVisibility(View.VISIBLE)
        } else {
            binding.setActionBarVisibility(View.GONE)
            binding.setBottomSheetRectangleVisibility(View.VISIBLE)
            binding.setTabLayoutVisibility(View.GONE)

        }
    }

}
