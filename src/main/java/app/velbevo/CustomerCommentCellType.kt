package app.velbevo

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * Describes the customer comment cell by its layout resource and view type 81.
 */
object CustomerCommentCellType : CellType {
    override val layoutId: Int get() = R.layout.cell_seller_customer_comment
    override val viewType: Int get() = 81
}
