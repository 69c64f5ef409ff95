/*
 * Maps search-suggestion cells to the cell_search_suggestion layout and the fixed view type 17.
 */
package app.search.suggestion

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SearchSuggestionViewType : CellType {

    override val layoutId: Int get() = R.layout.cell_search_suggestion

    override val viewType: Int get() = 17
}
