/*
 * Builds one clickable recent-keyword cell. A navigation handler from the factory, a reporter
 * action built from keyword and index, and a saver action built from keyword are combined in a
 * ClickListenerGroup. That group becomes the click listener of a SearchSuggestionCellModel, which
 * also gets the R.drawable.ic_history icon, a decoration and the text checker. All three providers
 * and the decoration creator are called again for every cell.
 */
package search

import app.ClickAction
import app.ClickListenerGroup
import app.EmptyTextChecker
import app.search.suggestion.SearchSuggestionCellModel
import app.search.suggestion.SearchSuggestionViewType
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription
import search.keyword.SearchKeywordClickHandlerFactory
import suggest.CellDecorationCreator

class SearchKeywordCellCreator(
    private val cellDecorationCreator: CellDecorationCreator,
    private val navigationClickListenerProvider: SearchKeywordClickHandlerFactory,
    private val reporterClickListenerProvider: (String, Int) -> ClickAction,
    private val userSearchSaverClickListenerProvider: (String) -> ClickAction,
    private val textHelper: EmptyTextChecker
) {

    /**
     * Only the reporter provider receives index; the navigation and saver actions depend on the
     * keyword alone.
     */
    fun create(keyword: String, index: Int): CellDescription {
        // The same categoryCode value is passed for every keyword.
        val navigationClickListener = navigationClickListenerProvider.createClickHandler(
            keyword = keyword,
            categoryCode = ""
        )
        val analyticsClickListener = reporterClickListenerProvider.invoke(keyword, index)
        val saveUserSearchClickAction = userSearchSaverClickListenerProvider.invoke(keyword)
        // The group lists the navigation, reporter and saver actions in that order.
        val clickListener = ClickListenerGroup(listOf(
            navigationClickListener,
            analyticsClickListener,
            saveUserSearchClickAction
        ))
        // Each cell requests its own decoration from cellDecorationCreator.
        val cellDecoration = cellDecorationCreator.createDecoration()
        return CellDescription(
            SearchSuggestionViewType,
            SearchSuggestionCellModel(
                R.drawable.ic_history,
                keyword,
                onSuggestionClickListener = clickListener,
                cellDecoration = cellDecoration,
                textHelper = textHelper
            )
        )
    }
}
