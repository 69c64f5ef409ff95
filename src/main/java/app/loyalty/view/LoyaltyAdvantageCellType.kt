/*
 * Binds loyalty advantage cells to the cell_loyalty_advantage layout under view type 17.
 */
package app.loyalty.view

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object LoyaltyAdvantageCellType : CellType {
    override val layoutId: Int get() = R.layout.cell_loyalty_advantage
    /**
     * BraleLiaCellType and LifestyleCellType return this same number.
     */
    override val viewType: Int get() = 17
}
