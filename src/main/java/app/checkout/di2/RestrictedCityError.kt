/*
 * Gson-mapped error message with an optional list of affected products.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName

data class RestrictedCityError(
    @SerializedName("message") var message: String,
    @SerializedName("products") var products: List<RestrictedProducts>?
)
