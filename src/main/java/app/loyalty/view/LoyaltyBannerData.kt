/*
 * Pairs a banner section title with the slider view data it shows.
 */
package app.loyalty.view

import com.v2.ui.commoncells.slider.BannerSliderViewData

data class LoyaltyBannerData(
    val bannerTitle: String,
    val banner: BannerSliderViewData
)
