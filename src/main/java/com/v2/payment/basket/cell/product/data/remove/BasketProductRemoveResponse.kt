/*
 * Gson-mapped result of removing a product, holding the product id and the basket item count. Both
 * default to 0 when missing from JSON. equals and hashCode compare only these two fields and
 * ignore inherited state.
 */
package com.v2.payment.basket.cell.product.data.remove

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

class BasketProductRemoveResponse : ClsResponseBaseWithResult() {
    @SerializedName("productId")
    var productId: Int = 0

    @SerializedName("basketItemCount")
    var basketItemCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasketProductRemoveResponse) return false
        if (productId != other.productId) return false
        return basketItemCount == other.basketItemCount
    }

    /**
     * For example, productId 5 and basketItemCount 2 give 5 * 31 + 2 = 157.
     */
    override fun hashCode(): Int = productId * 31 + basketItemCount

    override fun toString(): String =
        "BasketProductRemoveResponse(productId=$productId, basketItemCount=$basketItemCount)"
}
