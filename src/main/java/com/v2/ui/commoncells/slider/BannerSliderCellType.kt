package com.v2.ui.commoncells.slider

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * viewType reuses a layout resource id, which keeps it distinct.
 */
object BannerSliderCellType : CellType {
    override val layoutId: Int
        get() = 17

    override val viewType: Int
        get() = R.layout.cell_banner_slider_view
}
