/*
 * Holds one product of a collection as parsed by Gson, each property mapped to its JSON key, with
 * nested Feature and ReviewRate objects parsed into those types.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.ProductBadge
import com.v2.model.PriceDetail
import com.v2.model.PromotionsGiftInfo
import java.math.BigDecimal

/**
 * Keep stops code shrinking from renaming the fields Gson reads by reflection; promotion alone is
 * var, so it can be replaced after parsing, and BigDecimal keeps buyNowPrice exact.
 */
@Keep
data class CollectionProduct(
    @SerializedName(value = "catalogId")
    val catalogId: Int,
    @SerializedName(value = "catalogReviewRate")
    val catalogReviewRate: ReviewRate?,
    @SerializedName(value = "feature")
    val feature: Feature,
    @SerializedName(value = "imageUrls")
    val imageUrls: List<String>?,
    @SerializedName(value = "priceDetails")
    val priceDetails: List<PriceDetail>,
    @SerializedName(value = "productId")
    val productId: Int,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "subTitle")
    val subTitle: String,
    @SerializedName(value = "url")
    val url: String,
    @SerializedName(value = "productBadges")
    val productBadges: List<ProductBadge>,
    @SerializedName(value = "promotion")
    var promotion: PromotionsGiftInfo?,
    @SerializedName(value = "buyNowPrice")
    val buyNowPrice: BigDecimal?,
    @SerializedName(value = "active")
    val active: Boolean?
)
