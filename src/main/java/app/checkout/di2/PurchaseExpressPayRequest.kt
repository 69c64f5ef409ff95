/*
 * Gson request body pairing a checkout token with a MasterpassResponse under the annotated keys.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName

data class PurchaseExpressPayRequest(
    @SerializedName("checkoutToken")
    private val checkoutToken: String,
    @SerializedName("masterpassResponse")
    private val masterpassResponse: MasterpassResponse

)
