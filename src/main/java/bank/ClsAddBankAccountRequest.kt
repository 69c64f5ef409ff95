/*
 * Carries bank number, office number, owner and IBAN, which Gson writes under the same JSON keys;
 * all four fields are private.
 */
package bank

import com.google.gson.annotations.SerializedName

data class ClsAddBankAccountRequest(

    @SerializedName("bankNumber")
    private val bankNumber: Int,
    @SerializedName("bankOfficeNumber")
    private val bankOfficeNumber: Int,
    @SerializedName("accountOwner")
    private val accountOwner: String,
    @SerializedName("iban")
    private val iban: String
)
