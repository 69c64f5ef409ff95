/*
 * Fixed cell type that binds the new-card layout to view type 17.
 */
package app.service.provider

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object MasterPassNewCardViewType : CellType {
    override val layoutId = R.layout.cell_masterpass_new_card
    override val viewType = 17
}
