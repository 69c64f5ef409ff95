/*
 * Cell type binding view type 17 to the supplementary product detail layout.
 */
package app.singleton.provider

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SupplementaryCellType : CellType {
    override val viewType: Int get() = 17

    override val layoutId: Int get() = R.layout.cell_product_detail_supplementary
}
