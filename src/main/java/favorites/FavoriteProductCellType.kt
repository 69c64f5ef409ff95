package favorites

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object FavoriteProductCellType : CellType {
    /**
     * View type 17 must not clash with another CellType shown in the same adapter, or cells get
     * the wrong layout.
     */
    override fun getViewType(): Int = 17
    override fun getLayoutId(): Int = R.layout.cell_favorite_product
}
