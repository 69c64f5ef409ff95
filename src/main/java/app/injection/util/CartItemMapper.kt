/*
 * Maps each restricted product, in order, to a restricted-product cell with its title, city and
 * seller. Empty input gives an empty list.
 */
package app.injection.util

import app.checkout.di2.RestrictedProducts
import com.v2.ui.recyclerview.CellDescription

class CartItemMapper {
    fun toCells(editCartList: List<RestrictedProducts>): List<CellDescription> {
        return editCartList.map { product ->
            CellDescription(
                cell = PaymentProductRestrictedCellType,
                cellModel = PaymentProductCell(title = product.title, availableCity = product.availableCity, seller = product.seller)
            )
        }
    }
}
