package app.messages

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ProgressItemViewType : CellType {

    override fun getLayoutId(): Int = R.layout.cell_message_item_progress

    /**
     * Must differ from MessageItemViewType's 17.
     */
    override fun getViewType(): Int = 0
}
