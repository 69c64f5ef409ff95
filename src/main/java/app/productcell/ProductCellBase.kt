/*
 * Wraps one ClsProduct with its list position and the callbacks a product cell needs, and acts as
 * both a ClickAction and a StateStorageProvider. The click handlers pass the product, and for item
 * clicks also the position, to the lambdas given at construction. The accessors read product
 * fields and derive display values such as rating percent, button text and favourite icon through
 * ContextResources. The price helpers index straight into priceDetails, so their callers check its
 * size first. Subclasses supply imageUrls, which buildCells turns into cell descriptions.
 */
package app.productcell

import android.graphics.drawable.Drawable
import app.ClickAction
import app.ContextResources
import app.PriceFormatter
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsProduct
import com.obvevex.connection.responseclasses.DiscountType
import com.obvevex.connection.responseclasses.ProductBadge
import com.v2.model.PromotionInfoItem
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.RecyclerStateStorage
import com.v2.ui.recyclerview.StateStorageProvider
import search3.KeywordItemFactory

abstract class ProductCellBase(
    private val product: ClsProduct,
    private val position: Int,
    private val onItemClick: (ClsProduct, Int) -> Unit,
    private val onFavClick: (ClsProduct) -> Unit,
    private val onAddToBasketClicked: (ClsProduct) -> Unit,
    private val resourceHelper: ContextResources,
    private val onSecondaryActionClick: ((ClsProduct) -> Unit)?
) : ClickAction, StateStorageProvider {

    /**
     * getVariantFlags returns this same map, so any caller that changes the returned map changes
     * this cell's flags.
     */
    private val variantFlags: HashMap<Int, Boolean> = hashMapOf(16 to true)
    /**
     * Each cell owns its own storage, and getStateStorage hands it out.
     */
    private val selectionState = RecyclerStateStorage()

    override fun getStateStorage(): RecyclerStateStorage = selectionState

    abstract fun imageUrls(): Array<String?>

    override fun onClick() {
        onItemClick(product, position)
    }

    // region click handlers
    fun clickBuyNow() {
        // When no secondary callback was given, this does nothing.
        onSecondaryActionClick?.invoke(product)
    }

    fun clickAddToBasket() {
        onAddToBasketClicked(product)
    }

    fun clickFavorite() {
        onFavClick(product)
    }

    /**
     * Has the same effect as onClick.
     */
    fun clickItem() {
        onItemClick(product, position)
    }
    // endregion

    // region data accessors
    fun getTitle(): String = product.title
    fun getSubtitle(): String? = product.subtitle

    fun hasSubtitle(): Boolean = !product.subtitle.isNullOrBlank()

    /**
     * The average is parsed from text and multiplied by 20. For example, "4.5" gives 90.0, and a
     * missing or unparsable average gives 0.0.
     */
    fun ratingPercent(): Double = (product.productCatalog?.average?.toDoubleOrNull() ?: 0.0) * 20.0

    /**
     * A null productCatalog or totalCount is interpolated as "(null)".
     */
    fun ratingCountText(): String = "(${product.productCatalog?.totalCount})"

    /**
     * Only checks that an average is present, not that it parses; an unparsable value still gives
     * ratingPercent 0.0.
     */
    fun hasRating(): Boolean =
        product.productCatalog != null && product.productCatalog.average != null

    fun hasPromotion(): Boolean = product.promotion != null

    fun hasPromotionInfo(): Boolean = !product.promotion?.info.isNullOrEmpty()

    fun promotionText(): String? = product.promotion?.text

    fun promotionBoldStrings(): List<String?>? = product.promotion?.boldStrings

    fun sellerPromotion(): PromotionInfoItem? = product.sellerPromotion

    fun hasWindowOption(): Boolean = !product.windowOption?.text.isNullOrEmpty()

    fun windowOptionText(): String? = product.windowOption?.text

    /**
     * True only when featureType is exactly "R", which also switches buttonText to the variants
     * label.
     */
    fun hasVariants(): Boolean = product.featureType == "R"

    fun buttonText(): String =
        resourceHelper.getString(if (hasVariants()) R.string.seeVariants else R.string.addBasket)

    fun hasFreeShipping(): Boolean = product.shippingPayment == 2
    // endregion

    fun firstPriceText(): String? {
        val prices = product.priceDetails
        // One to three entries give the first price; an empty list or more than three entries
        // gives null.
        return if (prices.size == 1 || prices.size == 2 || prices.size == 3) priceText(0) else null
    }

    /**
     * There is no bounds check here; callers guard index by checking the size of priceDetails
     * first.
     */
    protected fun priceText(index: Int): String =
        PriceFormatter.formatRawPrice(product.priceDetails[index].price)

    protected fun discountText(index: Int): String? {
        val discount = product.priceDetails[index].discountType
        val discountValue = product.priceDetails[index].discountValue
        // A percent discount gets a leading "%", so "10" becomes "%10"; other discount types
        // return the value unchanged.
        return if (discount == DiscountType.PERCENT) "%$discountValue" else discountValue
    }

    fun getVariantFlags(): HashMap<Int, Boolean> = variantFlags

    fun badges(): List<ProductBadge>? =
        product.productBadges?.take(1)

    /**
     * requireNoNulls throws IllegalArgumentException if any image URL is null.
     */
    fun buildCells(): List<CellDescription> =
        KeywordItemFactory.createItems(imageUrls().requireNoNulls(), this)

    /**
     * Chooses the filled or outlined icon from product.favorite.
     */
    fun favoriteIcon(): Drawable? = if (product.favorite) {
        resourceHelper.getDrawable(R.drawable.icon_favorite_filled)
    } else {
        resourceHelper.getDrawable(R.drawable.icon_favorite_outlined)
    }
}
