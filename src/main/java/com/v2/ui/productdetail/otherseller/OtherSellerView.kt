/*
 * Shows a product's other sellers as a vertical list inside this frame, driven by
 * OtherSellersViewModel. bind must be given a fragment owner: it stores that fragment's navigator,
 * sets the binding's owner and view model, then starts observing viewState. Each state either
 * hides the section or reveals it and, the first time, builds the adapter. Title taps open a
 * product list for the view model's category, and row taps open that product's detail page, both
 * through the navigator.
 */
package com.v2.ui.productdetail.otherseller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.NavigationManager
import com.elrino.databinding.OtherSellerBinding
import com.obvevex.connection.responseclasses.ClsHomePageCategory
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.productdetail.ProductDetailFragment
import com.v2.ui.search.ProductListFragment
import app.injection.BaseViewModelFrameLayout
import loyalty.membership.presenter.OtherSellersAdapter
import loyalty.membership.presenter.OtherSellersViewModel
import loyalty.membership.presenter.OtherSellersViewModel.OtherSellersViewState

class OtherSellerView(context: Context, attrs: AttributeSet) :
    BaseViewModelFrameLayout<OtherSellersViewModel>(context, attrs) {

    /**
     * Created on the first OtherSellersArrived state and reused for every later one.
     */
    private var adapter: OtherSellersAdapter? = null
    private lateinit var binding: OtherSellerBinding
    private var lifecycleOwner: LifecycleOwner? = null
    private var navigator: NavigationManager? = null


    override fun initialize() {
    binding = OtherSellerBinding.inflate(LayoutInflater.from(context),this , true)
        binding.titleOtherSeller.setOnClickListener (::onTitleClick)
    }


    private fun onTitleClick(v: View) {
        // Does nothing until bind has set the view model. Code and title become null when the view
        // model has no category, and the !! throws if createProductListData returns null.
        binding.viewModel?.let { otherSellerViewModel ->
            val selectedCategory = ClsHomePageCategory().apply {
                code = otherSellerViewModel.category?.code
                title = otherSellerViewModel.category?.name
            }

            navigator?.showFragment(
                ProductListFragment.newInstance(
                    otherSellerViewModel.createProductListData(selectedCategory, "")!!
                )
            )
        }
    }


    private fun observeViewModel() {

        // Both !! need bind to have set the binding's view model and owner first, which bind does
        // before calling this.
        binding.viewModel!!.viewState.observe(binding.lifecycleOwner!!) {

            onViewStateChanged(it)
        }
    }

    private fun onViewStateChanged(viewState: OtherSellersViewState) {

        when (viewState) {
            is OtherSellersViewState.OtherSellersNoResponse -> binding.parentOtherSeller.visibility = View.GONE
            is OtherSellersViewState.OtherSellersArrived -> {
                arrivedOtherSellers(viewState)
            }

        }
    }

    private fun arrivedOtherSellers(viewState: OtherSellersViewState.OtherSellersArrived) {
        binding.parentOtherSeller.visibility = View.VISIBLE
        binding.otherSellerView.visibility = View.VISIBLE
        // Only the first arrival configures the RecyclerView; later ones just make the section
        // visible.
        if (adapter == null) {
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = OtherSellersAdapter(viewState.otherSellers) { productId ->
                navigator?.openFragment(
                    ProductDetailFragment.newInstance(
                        productId.toString()
                    ), true
                )
            }
            with(binding.otherSellerView) {
                setHasFixedSize(true)
                layoutManager = linearLayoutManager
                // The qualified this is needed because inside with, a bare adapter names the
                // RecyclerView's own property.
                adapter = this@OtherSellerView.adapter
            }

        }

    }


    private fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // The cast throws ClassCastException unless the owner is a GGDaggerBaseFragment, so bind
        // accepts only such fragments.
        this.navigator = (lifecycleOwner as GGDaggerBaseFragment).ggFragmentManager
    }



    fun bind(viewModel: OtherSellersViewModel, lifecycleOwner: LifecycleOwner, productId: String) {
        setLifecycleOwner(lifecycleOwner)
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel

        observeViewModel()

    }
}
