/*
 * Presents one collection product as a list cell, turning its fields into display text, price and
 * discount strings, and View visibility constants, and routing clicks to the callbacks passed in.
 * The optional second product is read only for layout: prices, the third price and badges become
 * INVISIBLE rather than GONE when that neighbour shows them and this product does not, so the
 * space stays reserved. Price and discount getters read priceDetails by position, filling one to
 * three slots.
 */
package collection.detail

import android.view.View
import app.ClickAction
import app.ContextResources
import app.PriceFormatter
import com.elrino.R
import com.obvevex.connection.responseclasses.DiscountType
import com.obvevex.connection.responseclasses.ProductBadge
import com.v2.collections.data.CollectionProduct
import com.v2.model.PriceDetail
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.RecyclerStateStorage
import com.v2.ui.recyclerview.StateStorageProvider
import extensions.orTrue
import search3.KeywordItemFactory

class CollectionProductItem(
    private val product: CollectionProduct,
    private val secondProduct: CollectionProduct?,
    private val onAddBasketClicked: (CollectionProduct) -> Unit,
    private val onSecondaryClick: ((CollectionProduct) -> Unit)?,
    private val onItemClick: (CollectionProduct) -> Unit,
    private val resourceHelper: ContextResources,
) :
    ClickAction,
    StateStorageProvider {

    private val adapterState = RecyclerStateStorage()
    /**
     * Starts with one entry set to true and is returned by reference from getExpandedStates, so
     * changes made by callers persist in this item.
     */
    private val expandedStates = hashMapOf(Pair(16, true))

    private val isTwoOrThreePrices: (List<PriceDetail>?) -> Boolean =
        { it?.size == 2 || it?.size == 3 }
    /**
     * Percent discounts get a leading % sign, so discountValue 20 gives %20; other discount types
     * return the raw value.
     */
    private val formatDiscount: (Int) -> String? =
        { position -> if (isPercent(position)) "%${product.priceDetails[position].discountValue}" else product.priceDetails[position].discountValue }
    private val formatPrice: (Int) -> String =
        { position -> PriceFormatter.formatRawPrice(product.priceDetails[position].price) }
    private val isPercent: (Int) -> Boolean =
        { position -> product.priceDetails[position].discountType == DiscountType.PERCENT }

    private fun getImageUrlArray(): Array<String> = product.imageUrls
        .orEmpty()
        .toTypedArray()

    fun getProductIdString(): String {
        return product.productId.toString()
    }

    fun getTitle(): String? {
        return product.title
    }

    fun getSubTitle(): String? {
        return product.subTitle
    }

    fun getProductKey(): String {
        // The key is the id prefixed with the letter l, so id 42 gives l42.
        return "l${product.productId}"
    }

    override fun getStateStorage(): RecyclerStateStorage = adapterState

    fun getPromotionText(): String? {
        return product.promotion?.text
    }

    fun getPromotionBoldStrings(): List<String>? {
        return product.promotion?.boldStrings
    }

    fun getImageItems(): List<CellDescription> {
        return KeywordItemFactory.createItems(getImageUrlArray(), this)
    }

    fun hasPromotionInfo(): Boolean = !product.promotion?.info.isNullOrEmpty()

    fun hasSubTitle(): Boolean = !product.subTitle.isNullOrBlank()

    fun hasFreeShipping(): Boolean = product.feature.freeShipping

    fun hasRating(): Boolean = product.catalogReviewRate?.average != null

    fun hasPromotion(): Boolean = product.promotion != null

    fun getRatingPercent(): Double {
        val average = product.catalogReviewRate?.average?.toDouble() ?: 0.0
        // Multiplies the average by 20, so an average of 4.5 gives 90.0; a missing average gives
        // 0.0.
        return average * 20
    }

    fun getRatingCountText(): String {
        return "(${product.catalogReviewRate?.totalCount})"
    }

    fun getPriceVisibility(): Int {
        return when {
            // A single price, or more than three, counts as no price row here and falls through to
            // the neighbour check.
            isTwoOrThreePrices(product.priceDetails) -> View.VISIBLE
            isTwoOrThreePrices(secondProduct?.priceDetails) -> View.INVISIBLE
            else -> View.GONE
        }
    }

    fun getBadgeVisibility(): Int {
        val badges = getLimitedBadges()
        return when {
            // Only the first badge counts. An empty or null list with a badged neighbour gives
            // INVISIBLE.
            badges.isNullOrEmpty() && !secondProduct?.productBadges.isNullOrEmpty() -> View.INVISIBLE
            badges.isNullOrEmpty() -> View.GONE
            else -> View.VISIBLE
        }
    }

    override fun onClick() {
        notifyItemClick()
    }

    fun notifySecondaryClick() {
        onSecondaryClick?.invoke(product)
    }

    fun notifyItemClick() {
        onItemClick.invoke(product)
    }

    fun isProductActive(): Boolean = product.active.orTrue()

    fun isNotBuyNowProduct(): Boolean = !product.feature.buyNowProduct

    fun getActionLabel(): String {
        // Inactive products show the passive label whatever their buy-now flag. Active ones show
        // the see-variants label unless they are buy-now products, which get the add-to-basket
        // label.
        return if (isProductActive()) {
            if (isNotBuyNowProduct()) {
                resourceHelper.getString(R.string.seeVariants)
            } else {
                resourceHelper.getString(R.string.addBasket)
            }
        } else {
            resourceHelper.getString(R.string.collection_detail_passive_product)
        }
    }

    fun onBasketButtonClick() {
        // This checks only the buy-now flag, not whether the product is active. Non-buy-now
        // products take the item-click path, which matches the see-variants label.
        if (isNotBuyNowProduct()) {
            notifyItemClick()
        } else {
            onAddBasketClicked.invoke(product)
        }
    }

    fun getFirstPrice(): String? {
        // Sizes one to three fill the first slot. With zero or more than three price details,
        // every price getter returns null; size 2, for example, yields first and second prices and
        // a null third.
        val needsFirstPosition =
            product.priceDetails.size == 1 || product.priceDetails.size == 2 || product.priceDetails.size == 3
        return if (needsFirstPosition) formatPrice(0) else null
    }

    fun getSecondPrice(): String? {
        val needsSecondPosition = product.priceDetails.size == 2 || product.priceDetails.size == 3
        return if (needsSecondPosition) formatPrice(1) else null
    }

    fun getThirdPrice(): String? {
        val needsThirdPosition = product.priceDetails.size == 3
        return if (needsThirdPosition) formatPrice(2) else null
    }

    fun getSecondaryDiscount(): String? {
        // Discounts start at position 1, so the first price never carries a discount string.
        val needsSecondPosition = product.priceDetails.size == 2 || product.priceDetails.size == 3
        return if (needsSecondPosition) formatDiscount(1) else null
    }

    fun getThirdDiscount(): String? {
        val needsThirdPosition = product.priceDetails.size == 3
        return if (needsThirdPosition) formatDiscount(2) else null
    }

    fun getExpandedStates(): HashMap<Int, Boolean> = expandedStates

    fun getSubtitleLinesCount(): Int = if (hasSubTitle()) 1 else 2

    fun getThirdPriceVisibility(): Int {
        return when {
            product.priceDetails.size == 3 -> View.VISIBLE
            secondProduct?.priceDetails?.size == 3 -> View.INVISIBLE
            else -> View.GONE
        }
    }

    fun getPriceTextStyle(): Int {
        // Exactly two price details use the error caption style; every other count uses the green
        // one.
        return if (product.priceDetails.size == 2) R.style.CaptionErrorCenterXsmallSemibold else R.style.CaptionGreenCenterXsmallSemibold
    }

    fun getLimitedBadges(): List<ProductBadge>? {
        // Keeps at most the first badge; the result is null when the product has no badge list.
        return product.productBadges?.take(1)
    }

}
