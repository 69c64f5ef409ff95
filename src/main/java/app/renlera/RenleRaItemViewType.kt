/*
 * Cell type pairing view type 81 with the stretched product item layout.
 */
package app.renlera

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object RenleRaItemViewType : CellType {
    override val viewType: Int = 81

    override val layoutId: Int = R.layout.cell_product_stretched_item
}
