package app.payment.dto

import v8.c_2

/**
 * salePrice is text, not a number, so it can't be summed here; only deliveryInfo and shippingText
 * are nullable, the rest are declared non-null.
 */
data class FixedPriceItem(
    @c_2("amount")
    private var amount: Int,
    @c_2("mandatory3dPay")
    private var mandatory3dPay: Boolean,
    @c_2("salePrice")
    private var salePrice: String,
    @c_2("sellerName")
    private var sellerName: String,
    @c_2("thumbImageLink")
    private var thumbImageLink: String,
    @c_2("title")
    private var title: String,
    @c_2("deliveryInfo")
    private var deliveryInfo: String?,
    @c_2("shippingText")
    private var shippingText: String?
) {
    fun getAmount(): Int = amount
    fun getDeliveryInfo(): String? = deliveryInfo
    fun getMandatory3dPay(): Boolean = mandatory3dPay
    fun getSalePrice(): String = salePrice
    fun getShippingText(): String? = shippingText
    fun getThumbImageLink(): String = thumbImageLink
    fun getTitle(): String = title
}
