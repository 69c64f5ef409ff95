package app.masterpass5

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * Cell type for saved card rows: view type 17 with the masterpass_card_cell layout.
 */
object MasterPassCardLayout : CellType {

    override fun getViewType(): Int = 17

    override fun getLayoutId(): Int = R.layout.masterpass_card_cell
}
