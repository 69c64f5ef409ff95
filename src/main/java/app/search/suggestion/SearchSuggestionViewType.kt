package app.search.suggestion

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SearchSuggestionViewType : CellType {

    override fun getLayoutId() = R.layout.cell_search_suggestion

    /**
     * Layout and view type pair used to inflate suggestion cells.
     */
    override fun getViewType() = 17
}
