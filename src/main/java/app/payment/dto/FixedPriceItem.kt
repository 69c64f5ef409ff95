/*
 * A Gson-mapped item for a fixed-price sale. Each JSON key is read into a private field, and every
 * field except sellerName has a matching getter.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class FixedPriceItem(
    @SerializedName("amount")
    private var amount: Int,
    @SerializedName("mandatory3dPay")
    private var mandatory3dPay: Boolean,
    @SerializedName("salePrice")
    private var salePrice: String,
    @SerializedName("sellerName")
    private var sellerName: String,
    @SerializedName("thumbImageLink")
    private var thumbImageLink: String,
    @SerializedName("title")
    private var title: String,
    @SerializedName("deliveryInfo")
    private var deliveryInfo: String?,
    @SerializedName("shippingText")
    private var shippingText: String?
) {
    fun getAmount(): Int = amount
    /**
     * Can return null, because deliveryInfo is nullable; shippingText is also nullable.
     */
    fun getDeliveryInfo(): String? = deliveryInfo
    fun getMandatory3dPay(): Boolean = mandatory3dPay
    /**
     * The sale price stays the string that was received and is not parsed as a number.
     */
    fun getSalePrice(): String = salePrice
    fun getShippingText(): String? = shippingText
    fun getThumbImageLink(): String = thumbImageLink
    fun getTitle(): String = title
}
