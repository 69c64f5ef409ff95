/*
 * Turns a watched item into display values for one favorites cell: texts, prices and Android View
 * visibility constants. Every getter recomputes its value from the product on each read.
 * alignedProduct, when present, only makes a row that this item lacks INVISIBLE instead of GONE
 * when the other item shows that row, so the space is kept. Clicks go to the callbacks supplied by
 * the owner.
 */
package cart.inject

import android.view.View
import app.ClickAction
import app.ContextResources
import app.PriceFormatter
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsWatchItem
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.RecyclerStateStorage
import com.v2.ui.recyclerview.StateStorageProvider
import search3.KeywordItemFactory

class FavoriteProductViewState(
    private val product: ClsWatchItem,
    private val alignedProduct: ClsWatchItem?,
    private val onAddBasketClicked: () -> Unit,
    private val onSeeVariantsClicked: () -> Unit,
    private val onItemClick: () -> Unit,
    private val resourceHelper: ContextResources
) : ClickAction, StateStorageProvider {

    private val expansion = RecyclerStateStorage()

    override fun getStateStorage(): RecyclerStateStorage {
        return expansion
    }

    val visibilityMap = hashMapOf<Int, Boolean>(16 to true)

    val title: String
        get() = product.title

    val buttonText: String
        get() {
            // Items that still need a variant choice get the see-variants label, and
            // performBasketAction uses the same test to pick its callback.
            val stringId = when {
                shouldSeeVariants() -> R.string.seeVariants
                else                -> R.string.addBasket
            }
            return resourceHelper.getString(stringId)
        }

    val productIdLabel: String
        get() {
            return "l${product.productId}"
        }

    val discountLabel: String
        get() {
            // A prefix form is used, so a discountRate of 15 gives "%15".
            return "%${product.discountRate}"
        }

    val thirdPriceVisibility: Int
        get() {
            return when (product.priceList.size) {
                3 -> View.VISIBLE
                else -> View.GONE
            }
        }

    val thirdPriceText: String?
        get() {
            return when (product.priceList.size) {
                3 -> formatPrice(2)
                else -> null
            }
        }

    val priceVisibility: Int
        get() {
            return when {
                // Example: if this item has two prices and alignedProduct has three, the result is
                // INVISIBLE. If neither has three, it is GONE.
                hasThreePrices(product) -> View.VISIBLE
                hasThreePrices(alignedProduct) -> View.INVISIBLE
                else -> View.GONE
            }
        }

    val firstPriceText: String?
        get() {
            return when (product.priceList.size) {
                // A list of one to three prices yields the first price. An empty list, or one with
                // more than three, gives null instead of an index error.
                1,2,3 -> formatPrice(0)
                else -> null
            }
        }

    val photoItems: List<CellDescription>
        get() {
            // photoUrls is null when product.photos is null and is passed on unchanged. This view
            // state is the click listener for the photo items.
            return KeywordItemFactory.createItems(photoUrls, clickListener = this)
        }

    val secondPriceVisibility: Int
        get() {
            return when (product.priceList.size) {
                2, 3 -> View.VISIBLE
                else -> View.GONE
            }
        }

    val secondPriceText: String?
        get() {
            return when (product.priceList.size) {
                2, 3 -> formatPrice(1)
                else -> null
            }
        }

    val priceRowVisibility: Int
        get() {
            return when {
                // Example: this item has one price and alignedProduct has two, so the row is
                // INVISIBLE. A null alignedProduct counts as having no prices.
                hasMultiplePrices(product.priceList) -> View.VISIBLE
                hasMultiplePrices(alignedProduct?.priceList) -> View.INVISIBLE
                else -> View.GONE
            }
        }

    val variantSpecsText: String?
        get() {
            // Spec values are joined with slashes, so Red and XL give "Red/XL". Null specs give
            // null.
            return product.variantSpecs
                ?.joinToString(separator = "/", transform = { it.value })
        }

    val variantSpecsVisibility: Int
        get() {
            return when {
                // Null or empty specs hide the row, but its space is kept when alignedProduct has
                // specs.
                product.variantSpecs.isNullOrEmpty() -> {
                    when {
                        alignedProduct?.variantSpecs.isNullOrEmpty().not() -> View.INVISIBLE
                        else                                               -> View.GONE
                    }
                }
                else                                 -> View.VISIBLE
            }
        }

    fun triggerItemClick() {
        onItemClick()
    }

    fun performBasketAction() {
        when {
            shouldSeeVariants() -> onSeeVariantsClicked()
            else                -> onAddBasketClicked()
        }
    }

    override fun onClick() {
        onItemClick()
    }

    private val photoUrls
        get() = product.photos?.map { it.url }?.toTypedArray()

    private fun formatPrice(index: Int): String {
        // The index must be below priceList.size. Each getter checks the size before calling this.
        return PriceFormatter.formatRawPrice(product.priceList[index])
    }

    private fun hasThreePrices(item: ClsWatchItem?): Boolean {
        return item != null && item.priceList.size == 3
    }

    private fun hasMultiplePrices(list: List<String>?): Boolean {
        return (list?.size ?: 0) >= 2 || product.priceList.size == 3
    }

    private fun shouldSeeVariants(): Boolean {
        return when {
            // A featureType of "N" never asks for variants. For any other type, a missing
            // variantId means a variant must be chosen, so featureType "X" with a null variantId
            // returns true.
            product.featureType == "N" -> false
            else                       -> product.variantId == null
        }
    }
}
