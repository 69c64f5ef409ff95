package refunddetail

import v8.SerializedName

/**
 * Request body; the SerializedName keys are the JSON field names sent, so renaming properties is
 * safe.
 */
data class OrderRefundDetailRequest(
    @SerializedName("saleCode")
    val saleCode: String,
    @SerializedName("productId")
    val productId: String
)
