/*
 * Gson request body naming the product to watch; variantId may be null.
 */
package quavovex

import com.google.gson.annotations.SerializedName

data class BasketProductWatchRequest(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("variantId")
    val variantId: String?
)
