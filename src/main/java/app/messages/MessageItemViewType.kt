/*
 * Binds the message item layout to view type 17 for list cells.
 */
package app.messages

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object MessageItemViewType : CellType {

    override val layoutId: Int get() = R.layout.cell_message_item

    override val viewType: Int get() = 17
}
