/*
 * Shows a product's "about" section as swipeable tabs. The spec tab is always present, the
 * description tab only when the description is non-empty, and the comments tab only when comments
 * are enabled. newInstance stores the inputs in argument delegates. onCreateView inflates the
 * binding and then calls setupTabs, which builds the pager adapter, keeps the ViewPager and the
 * TabLayout in step both ways and opens the requested tab. When the fragment is shown it hides the
 * action bar and bottom navigation; when it is hidden it restores the navigation and pops the back
 * stack.
 */
package com.v2.ui.productdetail.aboutitemtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.elrino.databinding.AboutItemBinding
import com.google.android.material.tabs.TabLayout
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.v2.base.GGDaggerBaseFragment
import com.v2.model.ProductSpecDetail
import app.productdetail.tabs.ProductDetailPagerAdapter
import app.ContextResources
import app.fragmentArgumentDelegate

class AboutItemFragment : GGDaggerBaseFragment() {

    private lateinit var binding: AboutItemBinding

    var productDetailResponse: ProductDetailResponse by fragmentArgumentDelegate()
    var currentItem: AboutTabItem by fragmentArgumentDelegate()
    var productId: String by fragmentArgumentDelegate()
    var commentsEnabled: Boolean by fragmentArgumentDelegate()
    var productSpecDetail: ProductSpecDetail? by fragmentArgumentDelegate()


    companion object {
        // setupTabs reads productDetailResponse, productId and commentsEnabled as non-null values,
        // so these must be set before the view is created.
        fun newInstance(
        productDetailResponse: ProductDetailResponse,
        productId :String,
        currentItem: AboutTabItem,
        commentsEnabled : Boolean,
        productSpecDetail : ProductSpecDetail?
        ) = AboutItemFragment().apply {
            this.productDetailResponse = productDetailResponse
            this.productId = productId
            this.currentItem = currentItem
            this.commentsEnabled = commentsEnabled
            this.productSpecDetail = productSpecDetail
        }

    }

    private fun setupTabs() {
        val tabItems = mutableListOf<AboutTabItem>()
        tabItems.add(AboutTabItem.ProductSpec)

        val fullDescription = productDetailResponse.product.getFullDescription()
        // Comparing with true treats a null description like an empty one: both leave out the
        // description tab.
        if (fullDescription?.isNotEmpty() == true){
            tabItems.add(AboutTabItem.ProductDesc)
        }
        if (commentsEnabled)
            tabItems.add(AboutTabItem.ProductComment)

        val pagerAdapter = ProductDetailPagerAdapter (
            ContextResources(requireContext()),
            childFragmentManager,
            newTabItems = tabItems
        ).apply {
            this.productId = this@AboutItemFragment.productId
            this.productDetailResponse = this@AboutItemFragment.productDetailResponse
            this.productSpecDetail = this@AboutItemFragment.productSpecDetail
        }
        binding.vpAboutItem.adapter = pagerAdapter

        // Setting the limit to the page count keeps every page alive; for example, three tabs give
        // a limit of 3.
        binding.vpAboutItem.offscreenPageLimit = pagerAdapter.count
        binding.vpAboutItem.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tlAboutItem))
        binding.tlAboutItem.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.vpAboutItem.currentItem = tab!!.position
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // A requested tab that was left out, such as ProductComment with comments disabled, gives
        // -1 and falls back to the first tab.
        var indexToMove = tabItems.indexOf(currentItem)
        if (indexToMove == -1) indexToMove = 0
        binding.vpAboutItem.currentItem = indexToMove
        // With only the spec tab the strip would show a single label, so it is hidden and not
        // linked to the pager.
        if (tabItems.size == 1) {
            binding.tlAboutItem.visibility = View.GONE
        } else {
            binding.tlAboutItem.setupWithViewPager(binding.vpAboutItem)
        }

        binding.toolbarBack.setOnClickListener {
            ggFragmentManager.hostActivity().onBackPressed()
        }

    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AboutItemBinding.inflate(inflater, container, false).apply {
            // The owner here is the fragment itself rather than its view lifecycle.
            lifecycleOwner = this@AboutItemFragment
        }

        setupTabs()

        return binding.root
    }


    /**
     * Restores bottom navigation and pops this fragment off the back stack before reporting that
     * it can hide.
     */
    override fun isHidable(): Boolean {
        enableBottomNavigation()
        ggFragmentManager.popBackStack()

        return true
    }


    override fun onHidableReady() {
        disableBottomNavigation()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }
}
