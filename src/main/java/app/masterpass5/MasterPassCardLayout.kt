/*
 * Ties the card cell's view type to its masterpass_card_cell layout resource.
 */
package app.masterpass5

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object MasterPassCardLayout : CellType {

    override val viewType: Int get() = 17

    override val layoutId: Int get() = R.layout.masterpass_card_cell
}
