/*
 * Cell type that pairs view type 17 with the cell_cardview_image layout.
 */
package app.feed.cell2

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CardImageCellType : CellType {

    override val viewType: Int
        get() = 17
    override val layoutId: Int
        get() = R.layout.cell_cardview_image
}
