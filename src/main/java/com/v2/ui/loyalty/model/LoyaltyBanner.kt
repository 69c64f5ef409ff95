package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.home.dto.imageslider.TabbedImageSliderCellDto
import v8.c_2

/**
 * Pairs a banner title with a single slider cell.
 */
data class LoyaltyBanner(
    @c_2("bannerTitle") val bannerTitle: String,
    @c_2("banner") val banner: TabbedImageSliderCellDto
)
