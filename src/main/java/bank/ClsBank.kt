/*
 * Pairs a bank number with its name, which Gson fills from the bankNumber and bankName JSON keys.
 */
package bank

import com.google.gson.annotations.SerializedName

data class ClsBank(

    @SerializedName("bankNumber")
    val bankNumber: Int,
    @SerializedName("bankName")
    val bankName: String
)
