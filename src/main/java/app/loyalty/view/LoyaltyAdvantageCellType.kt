package app.loyalty.view

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * View type is the layout resource itself, so it stays distinct per layout.
 */
object LoyaltyAdvantageCellType : CellType {
    override fun getLayoutId(): Int = 17
    override fun getViewType(): Int = R.layout.cell_loyalty_advantage
}
