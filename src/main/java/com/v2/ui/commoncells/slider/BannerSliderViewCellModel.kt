/*
 * Wraps banner slider data as a list cell, delegating decoration and deriving its id from a hash
 * of the data.
 */
package com.v2.ui.commoncells.slider

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import viewpager.ViewPagerStateStorage

data class BannerSliderViewCellModel(
    val bannerSliderViewData: BannerSliderViewData,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    private val storage = ViewPagerStateStorage()

    init {
        // Gives the data a storage object of this model's own, which the view uses to save and
        // restore the current page.
        bannerSliderViewData.storage = storage
    }

    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(bannerSliderViewData)

}
