/*
 * Holds the display data and click actions for one product cell in a basket product slider, and
 * hands them to the cell's view through getters. Price, discount and cargo flags are read straight
 * from constructor values. The action label and the tap target both follow hasVariant, so the
 * button text always matches what a tap does.
 */
package app.basket.roller2

import app.ContextResources
import app.ClickAction
import app.LiveDataHasher
import com.elrino.R
import com.v2.payment.basket.model.ShippingOption2
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

/**
 * CellDecoration members are delegated to cellDecoration, so decoration is fixed per instance and
 * is empty by default.
 */
data class BasketProductRollerCellModel(
    private val itemId: String,
    private val sliderId: String,
    private val variantId: Long?,
    private val deleteAvailable: Boolean,
    private val itemImage: String,
    private val hasDiscount: Boolean,
    private val discountRatio: String?,
    private val discountPrice: String?,
    private val price: String,
    private val description: String,
    private val cargoType: ShippingOption2?,
    private val cargoInfo: String?,
    private val hasVariant: Boolean,
    private val addToBasketClickListener: ClickAction,
    private val deleteClickListener: ClickAction,
    private val itemClickListener: ClickAction,
    private val resourceHelper: ContextResources,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    // Cell identity is derived from the product, the slider and the variant.
    override val id: Any get() {
        // The id is recomputed on each read rather than stored, and variantId may be null.
        return LiveDataHasher.hashLiveDataValues(itemId, sliderId, variantId)
    }

    fun getTextColorRes(): Int {
        // Only free shipping gives green; any other option, or a null cargoType, gives black.
        return if (cargoType == ShippingOption2.FREE_SHIPPING) R.color.gg_green else R.color.black_text_color
    }

    fun getItemClickListener(): ClickAction? = itemClickListener

    fun getItemImage(): String? = itemImage

    fun getDescription(): String? = description

    fun isDeleteAvailable(): Boolean = deleteAvailable

    /**
     * This checks only for null, so an empty cargo text still counts as present.
     */
    fun hasCargoInfo(): Boolean = cargoInfo != null

    fun getPrice(): String? = price

    fun isDiscounted(): Boolean = hasDiscount

    fun getDiscountPrice(): String? = discountPrice

    fun getDiscountRatio(): String? = discountRatio

    /**
     * Unlike hasCargoInfo, this check and hasDiscountRatio both treat an empty string as absent.
     */
    fun hasDiscountPrice(): Boolean = !discountPrice.isNullOrEmpty()

    fun hasDiscountRatio(): Boolean = !discountRatio.isNullOrEmpty()

    fun getActionText(): String = resourceHelper.getString(
        if(hasVariant) R.string.basket_roller_action_show_detail else R.string.addBasket
    )

    fun getCargoInfo(): String? {
        return cargoInfo
    }

    // Products with variants open the item instead of being added to the basket directly.
    fun onItemClick() {
        if (hasVariant) itemClickListener.onClick() else addToBasketClickListener.onClick()
    }

    fun onDeleteClick() {
        deleteClickListener.onClick()
    }
}
