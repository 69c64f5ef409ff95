/*
 * Declares the mini image banner cell type, tying the cell_mini_image_banner layout to view type
 * 17.
 */
package feed.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object MiniImageBannerCellType : CellType {

    override val layoutId: Int
        get() = R.layout.cell_mini_image_banner

    override val viewType: Int
        get() = 17
}
