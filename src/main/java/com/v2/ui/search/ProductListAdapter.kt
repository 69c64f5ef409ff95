/*
 * Shows search results in a RecyclerView that mixes an optional banner slider, an optional
 * showcase banner row, two-per-row product cells, an optional ad row and a trailing loading row.
 * Every row kind's position is derived from the product count and the header and ad flags, and
 * toProductIndex and toAdapterPosition convert between adapter positions and product indices.
 * setProducts replaces all state and clears the cell cache, appendProducts adds later pages in
 * front of the loading row, and onLoadMoreFinished hides that row. spanSizeLookup makes product
 * cells take one span and every other row two.
 */
package com.v2.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ContextResources
import app.DialogHelper
import com.elrino.R
import com.elrino.databinding.BannerSliderBinding
import com.elrino.databinding.RowProductGridBinding
import com.elrino.databinding.RowProgressBarBinding
import com.elrino.databinding.RowSearchShowCaseBinding
import com.elrino.databinding.RowSrpAdBinding
import com.elrino.utils.MivetraManager
import com.obvevex.connection.responseclasses.ClsProduct
import com.obvevex.connection.responseclasses.SearchBanner
import com.obvevex.connection.responseclasses.SearchShowCase
import com.v2.ui.commoncells.slider.BannerSliderViewData
import com.v2.ui.recyclerview.CellDescription
import extensions.orFalse
import banner.BannerCellModel
import banner.BannerShowcaseCellType
import kotlin.math.min
import app.productcell.GridProductCell
import search4.SearchBannerTracker

class ProductListAdapter(
        private val onItemClick: (ClsProduct, Int) -> Unit,
        private val onItemBind: (ClsProduct, Int) -> Unit,
        private val onFavClick: (ClsProduct) -> Unit,
        private val onBuyNowClicked: (ClsProduct) -> Unit,
        val onShowCaseBannerClicked: (SearchBanner) -> Unit,
        private val lifecycleRegistry: LifecycleRegistry,
        private val resourceHelper: ContextResources,
        productListFragment: ProductListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val products: MutableList<ClsProduct> = mutableListOf()
    var showCase: SearchShowCase? = null
        private set
    private var sliderConfig: BannerSliderViewData? = null
    /**
     * Nullable; null and false both mean no ad slot and no extra count, while true adds one ad row
     * to the item count.
     */
    private var hasMore: Boolean? = null

    /**
     * The progress bar from the most recent loading-row bind, kept so onLoadMoreFinished can hide
     * it without a rebind.
     */
    private var loadMoreProgress: ProgressBar? = null
    /**
     * Survives rebinds so a loading row bound after loading finished stays hidden; setProducts
     * resets it.
     */
    private var loadMoreDone: Boolean = false

    /**
     * Keyed by adapter position, not product index, and cleared only by setProducts, so an entry
     * is reused on every rebind of that position.
     */
    private val gridProductCache = HashMap<Int, GridProductCell>()

    /**
     * The loading row is always counted, even when hasMore is false or there are no products.
     */
    private val loadingSlots = 1

    enum class ViewType {
        DCP,
        LOADING,
        ITEM_GRID,
        ITEM_SHOW_CASE_BANNER,
        SRP_AD
    }

    /**
     * Non-grid rows take two spans, which fill a row when the grid has two columns.
     */
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) =
                if (getItemViewType(position) == ViewType.ITEM_GRID.ordinal) 1 else 2
    }

    private fun getOrCreateGridProduct(
            position: Int,
            holder: RecyclerView.ViewHolder
    ): GridProductCell {
        val product = products[toProductIndex(position)]
        // The product is read before the cache check, so the position must map to a valid product
        // index even on a cache hit.
        return gridProductCache[position] ?: GridProductCell.create(
                product,
                toProductIndex(position),
                onItemClick,
                onFavClick,
                onBuyNowClicked,
                resourceHelper,
                { showPromotionDialog(it, holder.itemView.context) },
                getProductAt(position)
        ).also {
            gridProductCache[position] = it
        }
    }

    /**
     * Returns null when there is no showcase or it has no banners; each banner's list index goes
     * to its tracker.
     */
    private fun buildBannerItems(): List<CellDescription>? {
        return showCase?.banners?.mapIndexed { index, banner ->
            CellDescription(
                    BannerShowcaseCellType,
                    BannerCellModel(
                            text = banner.title,
                            textTheme = R.style.SearchShowCaseBannerTitle,
                            imageUrl = banner.imageUrl,
                            ratio = showCase?.bannerRatio?.toFloat(),
                            clickListener = { onShowCaseBannerClicked(banner) },
                            analyticsDispatcher = SearchBannerTracker(index, banner)
                    )
            )
        }
    }

    data class DCPHolder(
            private val viewType: Int,
            val binding: BannerSliderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    data class ShowCaseBannerHolder(
            private val viewType: Int,
            val binding: RowSearchShowCaseBinding
    ) : RecyclerView.ViewHolder(binding.root)

    data class ProductItemGridHolder(
            private val viewType: Int,
            val binding: RowProductGridBinding
    ) : RecyclerView.ViewHolder(binding.root)

    data class ProductItemLoadingHolder(
            val binding: RowProgressBarBinding
    ) : RecyclerView.ViewHolder(binding.root)

    data class SrpAdHolder(
            private val binding: RowSrpAdBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Passed to each grid cell as its promotion callback, using the context of the holder's view.
     */
    private fun showPromotionDialog(product: ClsProduct, context: Context) {
        DialogHelper.showDialog(context) {
            setTitle(R.string.campaign_info_title)
            setMessage(product.promotion.info)
        }
    }

    /**
     * Pairs with onAttached in onBindViewHolder so the slider stops following the lifecycle once
     * its row leaves the screen.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is DCPHolder -> holder.binding.bannerSliderView.onDetached(lifecycleRegistry)
        }
        super.onViewRecycled(holder)
    }

    fun headerCount() = getSliderCount() + getShowCaseCount()

    /**
     * The offset is checked on the position after headers are added: with two headers, ad slot at
     * 6, item 3 maps to 5 and item 4 maps to 6 + 1 = 7.
     */
    private fun toAdapterPosition(itemPosition: Int) = (itemPosition + headerCount())
            .let { adapterPosition -> adapterPosition + getAdOffset(adapterPosition) }

    /**
     * Inverse of toAdapterPosition, e.g. with two headers and the ad at 6, position 7 gives 7 - 2
     * - 1 = 4.
     */
    private fun toProductIndex(adapterPosition: Int) =
            adapterPosition - headerCount() - getAdOffset(adapterPosition)

    // Returns the product sharing the same grid row as the one at the given position
    private fun getProductAt(index: Int): ClsProduct? {
        // An even product index pairs with the next product and an odd one with the previous; an
        // even last product or an out-of-range index gives null.
        return toProductIndex(index).let { productIndex ->
            if (products.size <= productIndex) {
                null
            } else
                if (productIndex % 2 == 0) {
                    if (products.size > productIndex.inc()) products[productIndex.inc()] else null
                } else {
                    products[productIndex.dec()]
                }
        }
    }

    /**
     * The ad goes after at most four products plus the headers, e.g. ten products with slider and
     * showcase put it at 4 + 1 + 1 = 6; with no headers and two products it sits at 2, right after
     * them.
     */
    private fun getAdPosition(): Int = (products.size + getSliderCount() + getShowCaseCount()).let {
        var position =
                if (products.size <= 4) products.size else 4
        if (getSliderCount() > 0) position += 1
        if (getShowCaseCount() > 0) position += 1
        min(position, it)
    }

    /**
     * Positions at or after the ad slot are shifted by one only while hasMore is true.
     */
    private fun getAdOffset(adapterPosition: Int): Int =
            when {
                hasMore.orFalse().not() -> 0
                adapterPosition < getAdPosition() -> 0
                else -> 1
            }

    private fun isAdPosition(index: Int) =
            if (!hasMore.orFalse()) false else index == getAdPosition()

    private fun getSliderCount() = if (sliderConfig != null) 1 else 0
    private fun getShowCaseCount() = if (showCase != null) 1 else 0
    private fun getHasMoreCount() = hasMore?.let { if (it) 1 else 0 } ?: 0

    /**
     * Inserting at the old last position, the loading row's, pushes that row down behind the new
     * products.
     */
    fun appendProducts(productList: List<ClsProduct>) {
        val lastItemPosition = itemCount - 1
        products.addAll(productList)
        notifyItemRangeInserted(lastItemPosition, productList.size)
    }

    fun onLoadMoreFinished() {
        loadMoreProgress?.visibility = View.GONE
        loadMoreDone = true
    }

    /**
     * Each product with a matching id is updated in place and its row rebound, so duplicates are
     * all changed.
     */
    fun updateFavorite(
            productId: Int,
            isFavorite: Boolean
    ) {
        products.forEachIndexed { itemPosition, item ->
            if (item.id == productId) {
                item.favorite = isFavorite
                notifyItemChanged(toAdapterPosition(itemPosition))
            }
        }
    }

    /**
     * Rebinding the ad row fires its analytics event again in onBindViewHolder.
     */
    fun notifyAdChanged() {
        if (hasMore.orFalse()) {
            notifyItemChanged(getAdPosition())
        }
    }

    fun setProducts(
            productList: List<ClsProduct>,
            sliderConfig: BannerSliderViewData?,
            showcase: SearchShowCase?,
            hasMore: Boolean
    ) {
        this.products.clear()
        this.products.addAll(productList)
        // Cached cells are keyed by position and would otherwise show the previous result set.
        gridProductCache.clear()
        loadMoreDone = false
        this.hasMore = hasMore
        this.sliderConfig = sliderConfig
        this.showCase = showcase
        notifyDataSetChanged()
    }

    /**
     * For example, ten products with both headers and hasMore true give 10 + 1 + 1 + 1 + 1 = 14
     * rows.
     */
    override fun getItemCount() = products.size +
            getSliderCount() +
            loadingSlots +
            getShowCaseCount() +
            getHasMoreCount()

    /**
     * Order of checks matters: the slider wins at 0, then the last row is always loading, so with
     * no products and no headers position 0 is the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && sliderConfig != null -> ViewType.DCP.ordinal
            position == itemCount - 1 -> ViewType.LOADING.ordinal
            // With a slider the showcase is at 1, without one at 0.
            getShowCaseCount() + getSliderCount() > position -> ViewType.ITEM_SHOW_CASE_BANNER.ordinal
            // With hasMore true and no products or headers, position 0 is the ad and 1 the loading
            // row.
            isAdPosition(position) -> ViewType.SRP_AD.ordinal
            else -> ViewType.ITEM_GRID.ordinal
        }
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        when (holder) {
            is DCPHolder -> {
                holder.binding.setDcpViewData(sliderConfig)
                holder.binding.bannerSliderView.onAttached(lifecycleRegistry)
            }

            is ProductItemGridHolder -> {
                onItemBind(
                        products[toProductIndex(position)],
                        toProductIndex(position)
                )
                // Cell built once per position and reused from the cache on later binds.
                holder.binding.setProduct(getOrCreateGridProduct(position, holder))
            }

            is ProductItemLoadingHolder -> {
                holder.binding.pgLoadMore.visibility = if (!loadMoreDone) View.VISIBLE else View.GONE
                // Overwritten on each bind; only the last bound loading row is hidden by
                // onLoadMoreFinished.
                loadMoreProgress = holder.binding.pgLoadMore
            }

            is ShowCaseBannerHolder -> {
                holder.binding.title.text = showCase?.bannerTitle
                holder.binding.setItems(buildBannerItems())
            }

            is SrpAdHolder -> {
                // Sent on every bind of the ad row, including rebinds after scrolling back.
                MivetraManager.getInstance().sendEvent("SearchResultAd")
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == ViewType.DCP.ordinal) {
            val serviceBinding = BannerSliderBinding.inflate(layoutInflater, parent, false)
            DCPHolder(viewType, serviceBinding)
        } else
            if (viewType == ViewType.ITEM_GRID.ordinal) {
                val listItemBinding = RowProductGridBinding.inflate(layoutInflater, parent, false)
                ProductItemGridHolder(viewType, listItemBinding)
            } else if (viewType == ViewType.ITEM_SHOW_CASE_BANNER.ordinal) {
                val showCaseBannerBinding =
                        RowSearchShowCaseBinding.inflate(layoutInflater, parent, false)
                ShowCaseBannerHolder(viewType, showCaseBannerBinding)
            } else if (viewType == ViewType.SRP_AD.ordinal) {
                val serviceBinding = RowSrpAdBinding.inflate(layoutInflater, parent, false)
                SrpAdHolder(serviceBinding)
            } else {
                val progressBinding = RowProgressBarBinding.inflate(layoutInflater, parent, false)
                ProductItemLoadingHolder(progressBinding)
            }
    }
}
