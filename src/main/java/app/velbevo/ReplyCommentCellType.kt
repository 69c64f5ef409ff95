package app.velbevo

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * Binds the reply comment layout to view type 81 for the recycler adapter.
 */
object ReplyCommentCellType : CellType {
    override fun getLayoutId(): Int = R.layout.cell_seller_reply_comment
    override fun getViewType(): Int = 81
}
