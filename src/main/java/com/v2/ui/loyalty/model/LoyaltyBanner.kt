/*
 * This pairs a banner title with its TabbedImageSliderCellDto, read from the bannerTitle and
 * banner JSON keys.
 */
package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.home.dto.imageslider.TabbedImageSliderCellDto
import com.google.gson.annotations.SerializedName

data class LoyaltyBanner(
    @SerializedName("bannerTitle") val bannerTitle: String,
    @SerializedName("banner") val banner: TabbedImageSliderCellDto
)
