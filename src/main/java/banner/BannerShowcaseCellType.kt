package banner

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * A banner of the search results' showcase, shown in cell_banner_show_case.
 */
object BannerShowcaseCellType : CellType {
    override val viewType: Int get() = R.layout.cell_banner_show_case

    override val layoutId: Int get() = R.layout.cell_banner_show_case
}
