/*
 * Supplies the grid-layout display values for one product cell, on top of ProductCellBase, which
 * holds the product, its click callbacks and the shared price and badge helpers. The visibility
 * methods compare this product with the optional `first` product. A slot is visible (0) when this
 * product has the data, invisible (4) when only `first` has it so the slot keeps its space, and
 * gone (8) otherwise. The second and third price rows depend on priceDetails holding two or three
 * entries, and their text methods return null when the slot does not apply.
 */
package app.productcell

import app.ContextResources
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsProduct

class GridProductCell(
    product: ClsProduct,
    position: Int,
    onItemClick: (ClsProduct, Int) -> Unit,
    onFavClick: (ClsProduct) -> Unit,
    onAddToBasketClicked: (ClsProduct) -> Unit,
    resourceHelper: ContextResources,
    onSecondaryActionClick: ((ClsProduct) -> Unit)?,
    private val first: ClsProduct?
) : ProductCellBase(
    product,
    position,
    onItemClick,
    onFavClick,
    onAddToBasketClicked,
    resourceHelper,
    onSecondaryActionClick
) {

    /**
     * The base class keeps its product private, so this property gives this class's own methods
     * the same instance.
     */
    private val product: ClsProduct = product

    /**
     * The fallback is a one-element array whose entry may be null, and buildCells in the base
     * class throws on any null entry.
     */
    override fun imageUrls(): Array<String?> =
        product.imagesForGridView ?: arrayOf(product.image)

    /**
     * One title line leaves room for a non-blank subtitle; a null or blank subtitle allows two.
     */
    fun titleLines(): Int = if (hasSubtitle()) 1 else 2

    /**
     * For example, product id 42 gives "g42".
     */
    fun gridKey(): String = "g${product.id}"

    fun spanSize(): Int = 0

    // Visibility values: 0 visible, 4 invisible, 8 gone
    fun badgeVisibility(): Int {
        // badges() keeps at most the first badge, so this is true whenever productBadges has at
        // least one entry.
        val badgesList = badges()
        val hasBadges = badgesList != null && !badgesList.isEmpty()
        val firstBadges = first?.productBadges
        val firstBadgesExists = firstBadges != null && !firstBadges.isEmpty()
        // Example: this product has no badges and `first` has one, so the result is 4 (invisible).
        return if (hasBadges) {
            0
        } else if (firstBadgesExists) {
            4
        } else {
            8
        }
    }

    fun secondPriceText(): String? {
        val prices = product.priceDetails
        // Index 1 exists only with two or three entries; a single price gives null.
        return if (prices.size == 2 || prices.size == 3) priceText(1) else null
    }

    /**
     * Example: this product has one price entry and `first` has three, so the result is 4. A null
     * `first` makes both safe-call checks false, so the result is 8.
     */
    fun secondPriceVisibility(): Int {
        val isTwo = product.priceDetails.size == 2
        val isThree = product.priceDetails.size == 3
        return if (isTwo || isThree) 0
        else if ((first?.priceDetails?.size == 2) ||
            (first?.priceDetails?.size == 3)
        ) 4 else 8
    }

    fun secondDiscountText(): String? {
        val prices = product.priceDetails
        // Shows the discount of the second price entry, under the same two-or-three-entry rule as
        // secondPriceText.
        return if (prices.size == 2 || prices.size == 3) discountText(1) else null
    }

    /**
     * Only exactly two entries use the error caption style; one or three entries use the green
     * style.
     */
    fun priceStyle(): Int =
        if (product.priceDetails.size == 2) R.style.CaptionErrorCenterXsmallSemibold
        else R.style.CaptionGreenCenterXsmallSemibold

    fun thirdPriceText(): String? =
        if (product.priceDetails.size == 3) priceText(2) else null

    fun thirdPriceVisibility(): Int {
        val locked = product.priceDetails.size == 3
        // Shown only with exactly three entries; otherwise the slot is invisible if `first` has
        // three entries, else gone.
        return if (locked) 0 else if (first?.priceDetails?.size == 3) 4 else 8
    }

    fun thirdDiscountText(): String? =
        if (product.priceDetails.size == 3) discountText(2) else null

    /**
     * Passes each argument to the constructor in order, so onBuyNowClicked becomes the
     * onAddToBasketClicked callback.
     */
    companion object Factory {
        fun create(
            product: ClsProduct,
            position: Int,
            onItemClick: (ClsProduct, Int) -> Unit,
            onFavClick: (ClsProduct) -> Unit,
            onBuyNowClicked: (ClsProduct) -> Unit,
            resourceHelper: ContextResources,
            onSecondaryActionClick: ((ClsProduct) -> Unit)?,
            first: ClsProduct?
        ) = GridProductCell(
            product,
            position,
            onItemClick,
            onFavClick,
            onBuyNowClicked,
            resourceHelper,
            onSecondaryActionClick,
            first
        )
    }
}
