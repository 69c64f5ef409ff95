/*
 * Binds the progress item layout to view type 0 for list cells.
 */
package app.messages

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ProgressItemViewType : CellType {

    override val layoutId: Int get() = R.layout.cell_message_item_progress

    override val viewType: Int get() = 0
}
