package savedcards

import com.google.gson.annotations.SerializedName

/**
 * Asks whether the card with this number is already saved for the user.
 */
data class CheckCardExistRequest(
    @SerializedName("cardNumber")
    val cardNumber: String
)
