/*
 * Gson-mapped product entry giving its title, with its available city and seller as KeyValueType
 * values.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.KeyValueType

data class RestrictedProducts(
    @SerializedName("title") var title: String,
    @SerializedName("availableCity") var availableCity: KeyValueType,
    @SerializedName("seller") var seller: KeyValueType
)
