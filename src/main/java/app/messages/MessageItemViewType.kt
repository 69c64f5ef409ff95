package app.messages

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object MessageItemViewType : CellType {

    override fun getLayoutId(): Int = R.layout.cell_message_item

    /**
     * Must differ from ProgressItemViewType's 0 so the list tells the message and progress layouts
     * apart.
     */
    override fun getViewType(): Int = 17
}
