/*
 * Shows a product's specification tab. When the view is created, it obtains a
 * ProductSpecsViewModel and copies the spec detail and the response's productCatalog into it. It
 * then binds that view model to the productSpecs view and sends a state report for the product
 * page.
 */
package com.v2.ui.productdetail.aboutitemtabs.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.elrino.databinding.FragmentProductSpecsBinding
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.v2.base.GGDaggerBaseFragment
import com.v2.model.ProductSpecDetail

import extensions.setLifecycleOwner

import app.bundleArgumentDelegate
import app.fragmentArgumentDelegate
import app.di.cart.ProductSpecsViewModel

class ProductSpecsFragment: GGDaggerBaseFragment() {

    private lateinit var binding: FragmentProductSpecsBinding
    private lateinit var specsDetailViewModel: ProductSpecsViewModel

    /**
     * This is the only nullable argument, and it uses bundleArgumentDelegate while the other two
     * use fragmentArgumentDelegate.
     */
    var productSpecDetail by bundleArgumentDelegate<ProductSpecDetail?>()
    var productDetailResponse by fragmentArgumentDelegate<ProductDetailResponse>()
    var productId by fragmentArgumentDelegate<String>()

    companion object Factory {
        fun create(productSpecDetail: ProductSpecDetail?, productId: String, productDetailResponse: ProductDetailResponse): ProductSpecsFragment {
            val fragment = ProductSpecsFragment()
            fragment.productSpecDetail = productSpecDetail
            fragment.productDetailResponse = productDetailResponse
            fragment.productId = productId
            return fragment
        }
    }

    private fun setupSpecsDetail() {
        specsDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProductSpecsViewModel::class.java)
            .setLifecycleOwner(null)
        // Because the provider can return the same instance for this fragment, these fields are
        // written again each time the view is created, always before bind is called.
        specsDetailViewModel.productSpecDetail = productSpecDetail
        specsDetailViewModel.productCatalog = productDetailResponse.productCatalog
        binding.productSpecs.apply {
            bind(specsDetailViewModel, this@ProductSpecsFragment)
        }
        reportPageState()
    }

    private fun reportPageState() {
        // The report has two entries: the reporting type set to state and the channel set to the
        // product page.
        val reportingData = ReporterData<String, Any>()
            .addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
            .addData(
                ReporterCommonTypes.REPORTING_CHANNEL,
                ReportingConstants.PRODUCT_PAGE)

        // This runs on every onCreateView, so a recreated view sends another report.
        Reporter.report(reportingData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductSpecsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ProductSpecsFragment
        }
        setupSpecsDetail()

        return binding.root
    }
}
