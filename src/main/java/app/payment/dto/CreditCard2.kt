/*
 * Card details mapped to JSON keys by Gson's SerializedName, with one key for each field.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

/**
 * The expiry month and year are strings too. toString prints the owner names and the expiry, but
 * writes asterisks in place of the card number and CVV.
 */
data class CreditCard2(
    @SerializedName("ccNumber")
    val ccNumber: String,
    @SerializedName("ccOwnerName")
    val ccOwnerName: String,
    @SerializedName("ccOwnerSurname")
    val ccOwnerSurname: String,
    @SerializedName("cvv")
    val cvv: String,
    @SerializedName("expireMonth")
    val expireMonth: String,
    @SerializedName("expireYear")
    val expireYear: String,
) {
    // The string form uses the type name "CreditCard", not the class name.
    override fun toString(): String =
        "CreditCard(ccNumber=****, ccOwnerName=" + ccOwnerName + ", ccOwnerSurname=" + ccOwnerSurname +
            ", cvv=***, expireMonth=" + expireMonth + ", expireYear=" + expireYear + ")"
}
