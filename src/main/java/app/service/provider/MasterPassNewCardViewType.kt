package app.service.provider

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * Cell type paired with MasterPassNewCardCellModel by its factory.
 */
object MasterPassNewCardViewType : CellType {
    override fun getLayoutId() = 17
    override fun getViewType() = R.layout.cell_masterpass_new_card
}
