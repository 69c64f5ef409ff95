package app.checkout.di2

import v8.c_2

/**
 * additionalParams may be null; the other fields never are.
 */
data class MasterpassCheckoutParameter(
        @c_2("clientId")
        val clientId:String,
        @c_2("postParams")
        val postParams:PostParams,
        @c_2("postPath")
        val postPath:String,
        @c_2("additionalParams")
        val additionalParams:HashMap<String, Any>?,
        @c_2("tokenInfo")
        val tokenInfo: TokenInfo,
        @c_2("purchaseInfo")
        val purchaseInfo: PurchaseInfo,
) {
    /**
     * The Masterpass token of a register-and-purchase and the reference it is bound to.
     */
    data class TokenInfo(@c_2("token") val token: String, @c_2("referenceNo") val referenceNo: String)

    /**
     * The saved card to pay with and the registration it belongs to.
     */
    data class PurchaseInfo(@c_2("cardId") val cardId: String, @c_2("registrationNo") val registrationNo: String)
}
