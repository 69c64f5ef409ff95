package app.payment.dto

import v8.c_2

/**
 * Both values are plain strings passed through unchanged; the info URL is not parsed or checked
 * here, and either may be empty.
 */
data class ProductStoreTypeInternational2(
    @c_2("productStoreTypeInternational")
    private var productStoreTypeInternational: String,
    @c_2("productStoreTypeInternationalInfoUrl")
    private var productStoreTypeInternationalInfoUrl: String,
) {

    fun getProductStoreTypeInternational(): String = productStoreTypeInternational
    fun getProductStoreTypeInternationalInfoUrl(): String = productStoreTypeInternationalInfoUrl

    // The string form uses the type name "ProductStoreTypeInternational", not the class name.
    override fun toString(): String =
        "ProductStoreTypeInternational(productStoreTypeInternational=" + productStoreTypeInternational +
            ", productStoreTypeInternationalInfoUrl=" + productStoreTypeInternationalInfoUrl + ")"
}
