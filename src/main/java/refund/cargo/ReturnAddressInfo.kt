package refund.cargo

import com.google.gson.annotations.SerializedName

/**
 * The seller's address that a refunded item is sent back to.
 */
data class ReturnAddressInfo(
    @SerializedName("sellerName") val sellerName: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("phone") val phone: String?,
)
