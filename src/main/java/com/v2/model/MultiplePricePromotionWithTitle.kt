/*
 * Gson model pairing a title and info text with an optional list of promotion gift entries.
 */
package com.v2.model

import com.google.gson.annotations.SerializedName

data class MultiplePricePromotionWithTitle(
    @SerializedName("title")
    val title: String?,
    @SerializedName("info")
    val info : String?,
    @SerializedName("promotions")
    val promotions : List<PromotionsGiftInfo>?
)
