package app.velbevo

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * Describes the reply comment cell by its layout resource and view type 81.
 */
object ReplyCommentCellType : CellType {
    override val layoutId: Int get() = R.layout.cell_seller_reply_comment
    override val viewType: Int get() = 81
}
