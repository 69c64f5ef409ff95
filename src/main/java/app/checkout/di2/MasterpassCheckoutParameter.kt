package app.checkout.di2

import com.google.gson.annotations.SerializedName

/**
 * additionalParams may be null; the other fields never are.
 */
data class MasterpassCheckoutParameter(
        @SerializedName("clientId")
        val clientId:String,
        @SerializedName("postParams")
        val postParams:PostParams,
        @SerializedName("postPath")
        val postPath:String,
        @SerializedName("additionalParams")
        val additionalParams:HashMap<String, Any>?,
        @SerializedName("tokenInfo")
        val tokenInfo: TokenInfo,
        @SerializedName("purchaseInfo")
        val purchaseInfo: PurchaseInfo,
) {
    /**
     * The Masterpass token of a register-and-purchase and the reference it is bound to.
     */
    data class TokenInfo(@SerializedName("token") val token: String, @SerializedName("referenceNo") val referenceNo: String)

    /**
     * The saved card to pay with and the registration it belongs to.
     */
    data class PurchaseInfo(@SerializedName("cardId") val cardId: String, @SerializedName("registrationNo") val registrationNo: String)
}
