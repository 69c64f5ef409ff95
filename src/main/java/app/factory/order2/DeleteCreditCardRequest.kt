/*
 * Gson request body naming the saved card to delete by its token.
 */
package app.factory.order2

import com.google.gson.annotations.SerializedName

data class DeleteCreditCardRequest(
    @SerializedName("cardToken") private val cardToken: String
)
