/*
 * Builds the recycler cell for one keyword suggestion in the same shape as the category cell: a
 * formatted title, a search icon, three grouped click actions and the shared decoration. It
 * differs in passing no second text and no category code. SuggestionListBuilder supplies the
 * index.
 */
package suggest

import com.elrino.R
import com.obvevex.connection.responseclasses.search.KeywordInfo
import com.v2.ui.recyclerview.CellDescription
import app.ClickAction
import app.ClickListenerGroup
import app.EmptyTextChecker
import app.search.SuggestionTextFormatter
import app.search.suggestion.SearchSuggestionCellModel
import app.search.suggestion.SearchSuggestionViewType
import search.keyword.SearchKeywordClickHandlerFactory

class KeywordSuggestionCellCreator(

    private val titleTextCreator: SuggestionTextFormatter,
    private val cellDecorationCreator: CellDecorationCreator,
    private val navigationClickListenerProvider: SearchKeywordClickHandlerFactory,
    private val reporterClickListenerProvider: (KeywordInfo, Int) -> ClickAction,
    private val userSearchSaverClickListenerProvider: (String) -> ClickAction,
    private val textHelper: EmptyTextChecker

) : CellCreator<KeywordInfo> {

    override fun createCell(suggestionElement: KeywordInfo, query: String, index: Int): CellDescription {

        // A null keyword becomes an empty title, which still produces a cell and is passed to the
        // formatter and the saver.
        val title = suggestionElement.keyword ?: ""
        val titleText = titleTextCreator.formatSuggestion(title, query)

        val clickListeners =
            listOf(
                navigationClickListenerProvider.createClickHandler(title, ""),
                reporterClickListenerProvider(suggestionElement, index),
                userSearchSaverClickListenerProvider(title)
            )

        val clickListenerGroup = ClickListenerGroup(clickListeners)
        val cellDecoration = cellDecorationCreator.createDecoration()

        // The third argument, which the category cell fills with categoryFullName, is null here.
        val searchSuggestionCellModel =
            SearchSuggestionCellModel(
                R.drawable.ic_icon_system_search_homepage,
                titleText,
                null,
                clickListenerGroup,
                cellDecoration,
                textHelper
            )

        return CellDescription(
            SearchSuggestionViewType, searchSuggestionCellModel)
    }
}
