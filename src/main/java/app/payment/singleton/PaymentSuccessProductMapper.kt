package app.payment.singleton

import com.v2.payment.success.data.PaymentSuccessProduct
import com.v2.ui.recyclerview.CellDescription

/**
 * Mapper class which is used for 'PaymentSuccessProduct' data class to 'PaymentSuccessProductCell'
 */
class PaymentSuccessProductMapper {
    /**
     * Returns list of [CellDescription<PaymentSuccessProductCell>] converted from a list of [PaymentSuccessProduct]
     * If input list is null then returns an empty list
     */
    fun toCells(list: List<PaymentSuccessProduct>?): List<CellDescription> {
        // A null list gives an empty list instead of failing; an empty list also maps to an empty
        // list.
        val items: List<PaymentSuccessProduct> = list ?: return emptyList()
        return items.map {
            // Each product becomes one cell. Attribute names are joined with a bare comma, so
            // [Red, XL] gives "Red,XL"; null names leave attributes null.
            CellDescription(
                PaymentSuccessProductViewType,
                PaymentSuccessProductCell(
                    productId = it.productId,
                    name = it.title,
                    brand = it.deliveryInfo,
                    attributes = it.variantSpecNames?.joinToString(","),
                    price = it.price,
                    imageUrl = it.thumbImageLink
                )
            )
        }
    }
}
