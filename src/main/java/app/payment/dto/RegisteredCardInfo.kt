/*
 * A Gson-mapped list of saved cards plus an email; only the card list has a getter.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class RegisteredCardInfo(
    @SerializedName("galsaVoCards")
    private var galsaVoCards: List<SavedCard>,
    @SerializedName("email")
    private var email: String,

) {
    fun getGalsaVoCards(): List<SavedCard> = galsaVoCards

}
