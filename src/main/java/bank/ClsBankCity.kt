/*
 * Holds a city code and name, plus a private bank number, which Gson maps from same-named JSON
 * keys.
 */
package bank

import com.google.gson.annotations.SerializedName

data class ClsBankCity(
    @SerializedName("code")
    val code: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("bankNumber")
    private val bankNumber: Int
)
