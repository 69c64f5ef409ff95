/*
 * Describes the banner cell type through its layout resource and fixed view type 17.
 */
package app.banner

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BannerItemType: CellType {
    override val layoutId: Int
        get() = R.layout.cell_banner

    override val viewType: Int
        get() = 17
}
