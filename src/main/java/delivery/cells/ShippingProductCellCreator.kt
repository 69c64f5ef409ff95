/*
 * Builds product cells for one shipping group, with thin warm-gray divider cells between
 * neighbouring products.
 */
package delivery.cells

import android.view.ViewGroup
import app.ContextResources
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.payment.v2.delivery.model.ShippingProduct
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.EmptyCellDecoration
import payment.delivery.DeliveryProductCell
import payment.delivery.DeliveryProductCellType

class ShippingProductCellCreator(private val resourceHelper: ContextResources) {

    private fun createProductCell(product: ShippingProduct): CellDescription {
        // Only the product id, image URL, title and subtitle reach the product cell.
        val cell = DeliveryProductCell(product.productId, product.imageUrl, product.title, product.subtitle)
        return CellDescription(DeliveryProductCellType, cell)
    }

    private fun createSeparator(): CellDescription {

        // This divider is full-width, margin_1dp tall and colored, so it is a visible line, unlike
        // the transparent gap used between groups.
        val model = SeparatorShadowCellModel(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = resourceHelper.getDimensionPixelSize(R.dimen.margin_1dp),
            false,
            false,
            colorInt = resourceHelper.getColor(R.color.gg_separator_warm_gray),
            cellDecoration = EmptyCellDecoration
        )

        return CellDescription(SeparatorShadowCellFactory, model)
    }

    fun createCells(products: List<ShippingProduct>): List<CellDescription> {
        val result = mutableListOf<CellDescription>()
        products.forEachIndexed { i, product ->
            result += createProductCell(product)
            // Two products yield product, divider, product. A single product yields one cell, and
            // an empty list yields none.
            if (i != products.lastIndex) result += createSeparator()
        }
        return result
    }
}
