/*
 * Holds what the slider view reads in setData; scrollInterval 0 disables auto-scroll, and the cell
 * model fills in storage.
 */
package com.v2.ui.commoncells.slider

import app.ClickCallbacks
import viewpager.ViewPagerStateStorage

data class BannerSliderViewData(
    val imageWithViewActionHandlerList: List<Pair<String, ClickCallbacks>>,
    val tabs: List<BannerSliderViewTabInfo>? = null,
    val ratio: Double? = null,
    val preferences: IndicatorPreference = IndicatorPreference(false),
    val addPageTransformer: Boolean = false,
    val scrollInterval: Long = 0,
    var storage: ViewPagerStateStorage? = null
)
