/*
 * Describes a slider cell that holds nested cells. The page-preview flag sets direction, margin
 * and offset together.
 */
package app.payment.slider

import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellModel

data class SliderCellModel(
    val items: List<CellDescription>,
    val enablePagePreview: Boolean,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    /**
     * Identity is computed from the items by LiveDataHasher on each read, not stored.
     */
    override val id: Int get() {
        return LiveDataHasher.hashLiveDataValues(items)
    }

    fun getPageDirection(): Int {
        // Preview on gives 1, off gives -1, and margin and offset fall back to R.dimen.zero.
        return if (enablePagePreview) 1 else -1
    }

    fun getPageMarginRes(): Int {
        return if (enablePagePreview) R.dimen.cell_slider_pager_margin else R.dimen.zero
    }

    fun getPageOffsetRes(): Int {
        return if (enablePagePreview) R.dimen.cell_slider_pager_offset else R.dimen.zero
    }
}
