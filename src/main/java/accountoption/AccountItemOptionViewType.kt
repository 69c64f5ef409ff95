/*
 * Registers the account option row as view type 17 with its layout.
 */
package accountoption

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object AccountItemOptionViewType : CellType {
    override val viewType: Int get() = 17
    override val layoutId: Int get() = R.layout.cell_account_item_option
}
