/*
 * Ties the banner slider cell to its layout resource and fixed view type.
 */
package com.v2.ui.commoncells.slider

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BannerSliderCellType : CellType {
    override val layoutId: Int
        get() = R.layout.cell_banner_slider_view

    override val viewType: Int
        get() = 17
}
