/*
 * Turns a promotion cell DTO into the basket promotion cell. As a side effect, it writes the
 * selected promotion and every offered promotion into the shared PaymentObject as discount
 * coupons. The cell's click listener comes from the injected provider, which is given the full
 * promotions list.
 */
package app.basket.promotion

import com.elrino.R
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.v2.payment.basket.model.Promotion
import com.v2.payment.basket.model.PromotionCellDataDto
import com.v2.payment.basket.model.PromotionCellDto
import com.v2.ui.recyclerview.CellDescription
import app.feed.cell.CellDecorationConverter
import home2.CellMapper

class RalriToCellMapper(
    private val ralriToClickListenerProvider: (List<Promotion>) -> PromotionSelectionClickListener,
    private val paymentObject: PaymentObject,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<PromotionCellDto> {
    /**
     * Every call overwrites the PaymentObject selection, so mapping the same cell again reapplies
     * its selected promotion.
     */
    override fun createViewItem(cell: PromotionCellDto): CellDescription {
        val selectedPromTitle = cell.cellData.selectedPromotion.title
        applyDiscountSelection(cell.cellData)

        return CellDescription(
            cell = RalriToCellType,
            cellModel = RalriToCell(
                text = selectedPromTitle,
                titleStyleRes = R.style.RalriToTitle,
                iconRes = R.drawable.ic_basket_promotion_drop_down,
                clickListener = ralriToClickListenerProvider.invoke(cell.cellData.promotions),
                cellDecoration = cellDecorationConverter.convert(cell.decoration)
            )
        )
    }

    private fun applyDiscountSelection(cellData: PromotionCellDataDto) {
        paymentObject.selectedDiscount = cellData.selectedPromotion.toDiscountCoupon()
        // The coupon list is rebuilt in the order of the promotions and replaces any earlier list.
        // No promotions gives an empty ArrayList.
        paymentObject.discountCoupons = ArrayList(cellData.promotions.map { it.toDiscountCoupon() })
        // The flag is set to true on every mapping and is never cleared here.
        paymentObject.isDiscountSelectedFromBasketItemsFragment = true
    }
}
