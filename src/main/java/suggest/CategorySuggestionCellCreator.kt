/*
 * Turns one category suggestion from a search-suggest response into a recycler cell description.
 * The title is formatted against the user's query. Three click actions are bundled in a
 * ClickListenerGroup. The cell also gets a search icon, the category's full name as its second
 * text and the shared decoration. SuggestionListBuilder calls it once per item, passing the item's
 * position.
 */
package suggest

import com.elrino.R
import com.obvevex.connection.responseclasses.search.CategorySuggestion
import com.v2.ui.recyclerview.CellDescription
import app.ClickAction
import app.ClickListenerGroup
import app.EmptyTextChecker
import app.search.SuggestionTextFormatter
import app.search.suggestion.SearchSuggestionCellModel
import app.search.suggestion.SearchSuggestionViewType
import search.keyword.SearchKeywordClickHandlerFactory

class CategorySuggestionCellCreator(

    private val titleTextCreator: SuggestionTextFormatter,
    private val cellDecorationCreator: CellDecorationCreator,
    private val navigationClickListenerProvider: SearchKeywordClickHandlerFactory,
    private val reporterClickListenerProvider: (CategorySuggestion, Int) -> ClickAction,
    private val userSearchSaverClickListenerProvider: (String) -> ClickAction,
    private val textHelper: EmptyTextChecker

) : CellCreator<CategorySuggestion> {

    override fun createCell(suggestionElement: CategorySuggestion, query: String, index: Int): CellDescription {

        // A null name or code becomes an empty string, so a suggestion without a name still yields
        // a cell, and the empty title reaches the formatter and the click handlers.
        val title = suggestionElement.suggestedItemName ?: ""
        val categoryCode = suggestionElement.categoryCode ?: ""

        val titleText = titleTextCreator.formatSuggestion(title, query)

        // The list holds the navigation handler (given title and code), then the reporter (given
        // the raw element and its index), then the saver (given only the title).
        val clickListeners =
            listOf(
                navigationClickListenerProvider.createClickHandler(title, categoryCode),
                reporterClickListenerProvider(suggestionElement, index),
                userSearchSaverClickListenerProvider(title)
            )

        val clickListenerGroup =
            ClickListenerGroup(clickListeners)

        // Unlike the keyword cell, this passes categoryFullName as the third argument instead of
        // null.
        val searchSuggestionCellModel =
            SearchSuggestionCellModel(
                R.drawable.ic_icon_system_search_homepage,
                titleText,
                suggestionElement.categoryFullName,
                clickListenerGroup,
                cellDecorationCreator.createDecoration(),
                textHelper
            )

        return CellDescription(
            SearchSuggestionViewType, searchSuggestionCellModel)
    }
}
