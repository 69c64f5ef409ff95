/*
 * Wraps the card details so they serialize under the cardWithCvv key.
 */
package savedcards

import com.google.gson.annotations.SerializedName

data class InitCreditCardRequest(
    @SerializedName("cardWithCvv") val cardDetails: CreditCardDetails
)
