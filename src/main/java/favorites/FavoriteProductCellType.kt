package favorites

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * Describes the favourite-product recycler cell: view type 17, inflated from
 * cell_favorite_product.
 */
object FavoriteProductCellType : CellType {
    override val viewType: Int get() = 17
    override val layoutId: Int get() = R.layout.cell_favorite_product
}
