package app.order.product

import v8.c_2

/**
 * Only variant is nullable; prices and dates are non-null Strings.
 */
data class OrderProduct(
    @c_2("title")
    val title: String,
    @c_2("imageUrl")
    val imageUrl: String,
    @c_2("payPrice")
    val payPrice: String,
    @c_2("returnCode")
    val returnCode: String,
    @c_2("payDate")
    val payDate: String,
    @c_2("variant")
    val variant: String?
)
