/*
 * Maps suggestion header cells to the cell_suggestion_header layout and the fixed view type 17.
 */
package app.search.suggestion

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SuggestionHeaderViewType : CellType {

    override val layoutId: Int get() = R.layout.cell_suggestion_header

    override val viewType: Int get() = 17
}
