/*
 * Links the empty-message cell type to its layout.
 */
package messageempty

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object MessageEmptyViewType : CellType {
    override val viewType: Int = 17

    override val layoutId: Int = R.layout.cell_message_empty
}
