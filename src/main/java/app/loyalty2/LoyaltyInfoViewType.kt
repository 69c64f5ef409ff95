/*
 * Cell type pairing view type 17 with the cell_loyalty_info layout.
 */
package app.loyalty2

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object LoyaltyInfoViewType : CellType {
    override val viewType: Int
        get() = 17
    override val layoutId: Int
        get() = R.layout.cell_loyalty_info
}
