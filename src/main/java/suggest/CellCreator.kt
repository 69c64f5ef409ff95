/*
 * Contract for building one suggestion cell from an item, the query and its position.
 */
package suggest

import com.v2.ui.recyclerview.CellDescription

interface CellCreator<T> {

    fun createCell(suggestionElement: T, query: String, index: Int) : CellDescription
}
