/*
 * Carries card data under Gson field names for serialization and converts it into the connection
 * layer's ClsCreditCard.
 */
package savedcards

import com.obvevex.connection.requestclasses.ClsCreditCard
import com.google.gson.annotations.SerializedName

data class CreditCardDetails(
    @SerializedName("cardNumber") val cardNumber: String,
    @SerializedName("cardOwnerName") val cardOwnerName: String,
    @SerializedName("cardOwnerSurname") val cardOwnerSurname: String,
    @SerializedName("cvv") val cvv: String,
    @SerializedName("expireMonth") val expireMonth: String,
    @SerializedName("expireYear") val expireYear: String
) {
    /**
     * Copies every field one to one into a new ClsCreditCard, including cvv and the expiry month
     * and year as strings.
     */
    fun toRequestCard() = ClsCreditCard().also {
        it.ccNumber = cardNumber
        it.ccOwnerName = cardOwnerName
        it.ccOwnerSurname = cardOwnerSurname
        it.cvv = cvv
        it.expireMonth = expireMonth
        it.expireYear = expireYear
    }
}
