/*
 * Describes another seller's offer for a product; @Parcelize generates the Parcelable reading and
 * writing.
 */
package com.v2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOtherSellersResponse(
        var seller: String,
        var buyNowPrice: String,
        var discountedPrice: String?,
        var shippingDate: String,
        var productId: Int
) : Parcelable {

}
