/*
 * Shows a product-detail recommendation section built from three LiveData streams of plugin data
 * on the view model, each emission turning into a child view of one container. bind stores the
 * lifecycle owner and takes the navigator from it, attaches the view model to the binding, clears
 * the container and re-registers one observer per stream. Banner plugins become carousels filled
 * later through BannerCallback, product plugins become a horizontal roller that reports
 * impressions while scrolling, and category plugins become a related-categories view. Product
 * clicks open a new product detail screen through the navigator, and bind relies on the binding
 * inflated in initialize.
 */
package com.v2.ui.productdetail.recommendation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.HomeCategoryListener
import app.callback.HomePagePluginListener
import app.callback.HomePluginListener
import app.callback.HomePluginProductListener
import com.elrino.databinding.ProductDetailRecommendationBinding
import com.obvevex.connection.responseclasses.ClsHomePageCategory
import com.obvevex.connection.responseclasses.ClsHomePagePlugin
import com.obvevex.connection.responseclasses.ClsHomePageProduct
import com.obvevex.customcomponents.RelatedCategoriesView
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.productdetail.ProductDetailFragment
import app.injection.BaseViewModelFrameLayout
import app.NavigationManager
import app.productdetail.recommendation.ProductDetailRecommendationViewModel
import app.productdetail.recommendation.ProductRollerView
import app.inject.productdetail.ProductDetailReporter
import galdevio.BannerItem
import galdevio.BannerListener
import galdevio.BannerPager
import galdevio.GaldeVioView

class RecommendationView(context: Context, attrs: AttributeSet) :
    BaseViewModelFrameLayout<ProductDetailRecommendationViewModel>(context, attrs),
    HomePluginProductListener,
    HomePagePluginListener,
    HomeCategoryListener,
    HomePluginListener {

    private lateinit var binding: ProductDetailRecommendationBinding
    private var navigator: NavigationManager? = null

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * The observers are kept in fields so the same instances can be removed before observing
     * again; a new lambda on each bind would leave the earlier registrations attached.
     */
    private val bannerObserver = Observer<ClsHomePagePlugin> { addBannerPlugin(it) }
    private val productObserver = Observer<ClsHomePagePlugin> { addProductPlugin(it) }
    private val categoryObserver = Observer<ClsHomePagePlugin> { addCategoryPlugin(it) }

    override fun initialize() {
        // Passing true for attachToParent makes the inflated layout a child of this FrameLayout.
        binding = ProductDetailRecommendationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(
        viewModel: ProductDetailRecommendationViewModel,
        lifecycleOwner: LifecycleOwner,
        productId: String,
    ) {
        // This cast-based setup runs first, so a LifecycleOwner that is not a GGDaggerBaseFragment
        // throws ClassCastException before anything is bound.
        setLifecycleOwner(lifecycleOwner)
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
        binding.viewModel!!.categoryCode = productId

        // Clearing the container on each bind drops sections from a previous product, so repeated
        // binds do not stack duplicates.
        binding.clTopSelling.visibility = GONE
        binding.similarProductsView.removeAllViews()

        binding.viewModel?.apply {
            // Removing first keeps one registration per stream; LiveData throws
            // IllegalArgumentException if an attached observer is observed again with a different
            // owner. A null stream is skipped by the safe call.
            bannerPlugins?.removeObserver(bannerObserver)
            bannerPlugins?.observe(lifecycleOwner, bannerObserver)

            productSliderPlugins?.removeObserver(productObserver)
            productSliderPlugins?.observe(lifecycleOwner, productObserver)

            categoryPlugins?.removeObserver(categoryObserver)
            categoryPlugins?.observe(lifecycleOwner, categoryObserver)
        }

    }

    private fun addBannerPlugin(plugin: ClsHomePagePlugin) {
        val galdeVioView = createBannerView(plugin)
        galdeVioView?.let {
            binding.similarProductsView.addView(galdeVioView)
        }
    }

    /**
     * A plugin without banners yields null and nothing is added; otherwise the empty view is
     * returned right away and BannerCallback fills it once BannerPager delivers items.
     */
    private fun createBannerView(plugin: ClsHomePagePlugin): GaldeVioView? {
        if (plugin.banners == null || plugin.banners.isEmpty()) {
            return null
        }
        val galdeVioView = GaldeVioView(
            context,
            plugin.ratio,
            plugin.leftMargin,
            plugin.rightMargin,
            plugin.topMargin,
            plugin.bottomMargin
        )
        BannerPager(context, plugin, BannerCallback(galdeVioView, plugin)).loadNextPage()
        return galdeVioView
    }

    private class BannerCallback(
        private val banner: GaldeVioView,
        private val plugin: ClsHomePagePlugin,
    ) : BannerListener {

        override fun onItemsReady(items: ArrayList<BannerItem?>?) {
            // The parent check skips a banner that is no longer in the container, for example
            // after a later bind called removeAllViews.
            if (banner.parent != null && items != null && !items.isEmpty()) {
                banner.setPlugin(plugin)
                banner.setBannerItems(items)
                banner.populate()
                banner.updateHeight()
            }
        }

        override fun onDataChanged() {
            if (banner.parent != null) {
                banner.refreshAdapter()
            }
        }

        override fun onEmpty() {
        }
    }

    private fun addProductPlugin(plugin: ClsHomePagePlugin) {
        val productRollerView = ProductRollerView(
            context, plugin, this, this, this
        )
        if (productRollerView.isLoaded && productRollerView.productCount > 0) {
            // The roller is added only while the container is empty, so it appears only as the
            // first section; if a banner, category view or earlier roller is already there, this
            // plugin is dropped.
            if (binding.similarProductsView.childCount == 0) {
                binding.similarProductsView.addView(productRollerView)
                // The list is created per roller and captured by its scroll listener, so
                // impressions are deduplicated across that roller's scroll events.
                val trackedProductIds = ArrayList<String>()
                val linearLayoutManager = productRollerView.productRoller.layoutManager as LinearLayoutManager
                productRollerView.productRoller.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        onRollerScrolled(plugin.products, linearLayoutManager, trackedProductIds)
                    }
                })
            }
        }
    }

    // Reports each product of the roller once, the first time it is within the visible range.
    private fun onRollerScrolled(
        products: List<ClsHomePageProduct>,
        linearLayoutManager: LinearLayoutManager,
        trackedProductIds: ArrayList<String>,
    ) {
        // Only fully visible items count; if none is fully visible these return NO_POSITION and
        // nothing is reported.
        val firstVisiblePos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisiblePos = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        if (firstVisiblePos == RecyclerView.NO_POSITION
            || lastVisiblePos == RecyclerView.NO_POSITION) {
            return
        }
        // Adapter positions index products directly, and the range is inclusive: first 2 and last
        // 4 give products 2, 3 and 4.
        val visibleProducts: List<ClsHomePageProduct> = products.slice(
            IntRange(firstVisiblePos, lastVisiblePos)
        )
        if (visibleProducts == null || visibleProducts.isEmpty()) {
            return
        }
        for (product: ClsHomePageProduct in visibleProducts) {
            // Scrolling from positions 0..2 to 1..3 reports products 0, 1 and 2 on the first event
            // and only product 3 on the second.
            if (!trackedProductIds.contains(product.id)) {
                trackedProductIds.add(product.id)
                ProductDetailReporter.reportImpression(product, "", "")
            }
        }
    }

    private fun addCategoryPlugin(plugin: ClsHomePagePlugin) {
        val similarCategories = RelatedCategoriesView(
            context,
            plugin.categories,
            plugin.leftMargin,
            plugin.rightMargin,
            plugin.topMargin,
            plugin.bottomMargin,
            this
        )
        // Unlike the roller, a populated category view is added whatever the container already
        // holds.
        if (similarCategories.isPopulated && similarCategories.relatedCategoriesCount > 0) {
            binding.similarProductsView.addView(similarCategories)
        }
    }

    private fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Throws ClassCastException when the owner is not a GGDaggerBaseFragment.
        val application = (lifecycleOwner as GGDaggerBaseFragment)
        this.navigator = application.ggFragmentManager
    }

    override fun onHomeProductClicked(
        plugin: ClsHomePagePlugin?,
        productPosition: Int,
        productRef: ClsHomePageProduct?,
    ) {
        // A null product or null product id throws NullPointerException here before any
        // navigation.
        ProductDetailReporter.reportProductClick(productRef!!, "","")
        navigator?.showFragment(ProductDetailFragment
            .newInstance(productRef.id!!), true)
    }

    override fun onHomePagePlugin(plugin: ClsHomePagePlugin?, pagePluginName: String?) {

    }

    override fun onHomeCategoryClicked(categoryRef: ClsHomePageCategory?) {
    }

    override fun onHomePluginClicked(plugin: ClsHomePagePlugin?) {
    }
}
