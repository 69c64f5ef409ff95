/*
 * A list cell with no content, whose id is its instance hash code, so every instance counts as
 * distinct.
 */
package app.messages

import com.v2.ui.recyclerview.CellModel

class EmptyCellModel : CellModel {

    override val id: Any get() = hashCode()
}
