/*
 * A Gson-mapped pair of strings, a store-type value and its info URL, each read through its own
 * getter.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null Strings, and toString prints both of them in full.
 */
data class ProductStoreTypeInternational2(
    @SerializedName("productStoreTypeInternational")
    private var productStoreTypeInternational: String,
    @SerializedName("productStoreTypeInternationalInfoUrl")
    private var productStoreTypeInternationalInfoUrl: String,
) {

    fun getProductStoreTypeInternational(): String = productStoreTypeInternational
    fun getProductStoreTypeInternationalInfoUrl(): String = productStoreTypeInternationalInfoUrl

    // The string form uses the type name "ProductStoreTypeInternational", not the class name.
    override fun toString(): String =
        "ProductStoreTypeInternational(productStoreTypeInternational=" + productStoreTypeInternational +
            ", productStoreTypeInternationalInfoUrl=" + productStoreTypeInternationalInfoUrl + ")"
}
