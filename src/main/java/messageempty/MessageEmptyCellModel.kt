/*
 * A list cell that shows only a message and uses that text as its id.
 */
package messageempty

import com.v2.ui.recyclerview.CellModel

data class MessageEmptyCellModel(val message: String) : CellModel {
    override val id: String get() = message
}
