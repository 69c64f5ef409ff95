/*
 * Mutable Gson model of one ordered product line with its ids, order code, display texts, amount,
 * feature type and category. Price and deliveryPrice are strings, so any arithmetic needs parsing
 * first.
 */
package payment.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null Kotlin types, yet Gson's reflective parsing can still leave them null when
 * the JSON omits a key.
 */
data class PaymentItem(
	@SerializedName("productId")
	var productId: Int,
	@SerializedName("variantId")
	var variantId: Long,
	@SerializedName("orderItemId")
	var orderItemId: Long,
	@SerializedName("orderCode")
	var orderCode: Int,
	@SerializedName("thumbImageLink")
	var thumbImageLink: String,
	@SerializedName("price")
	var price: String,
	@SerializedName("title")
	var title: String,
	@SerializedName("amount")
	var amount: Int,
	@SerializedName("featureType")
	var featureType: String,
	@SerializedName("deliveryInfo")
	var deliveryInfo: String,
	@SerializedName("deliveryPrice")
	var deliveryPrice: String,
	@SerializedName("categoryCode")
	var categoryCode: String,
)
