/*
 * Flattens a suggest-keyword response into one ordered cell list. Category cells come first, then
 * keyword cells, and each group is followed by the item from buildSuggestionLayout when it has
 * entries. Each group's builder already puts separators between its own items.
 */
package suggest

import com.obvevex.connection.responseclasses.search.CategorySuggestion
import com.obvevex.connection.responseclasses.search.KeywordInfo
import com.obvevex.connection.responseclasses.search.SuggestKeywordResponse
import com.v2.ui.recyclerview.CellDescription
import app.search.SuggestionRecyclerFactory

class SuggestionListAssembler(

    private val categorySuggestionCellCreator: SuggestionListBuilder<CategorySuggestion>,
    private val keywordSuggestionUICreator: SuggestionListBuilder<KeywordInfo>,
    private val groupSeparatorCreator: SuggestionRecyclerFactory

) {

    fun buildItems(response: SuggestKeywordResponse, query: String) : List<CellDescription> {

        val suggestionCells = mutableListOf<CellDescription>()

        val categorySuggestions = response.categorySuggestions

        val categorySuggestionCells =
            categorySuggestionCellCreator.buildList(categorySuggestions, query)

        suggestionCells.addAll(categorySuggestionCells)

        // Checked on the raw array, so a null or empty category group adds neither cells nor the
        // trailing item. Example: two categories and no keywords give category, separator,
        // category, then the buildSuggestionLayout item.
        if (!categorySuggestions.isNullOrEmpty()) {
            suggestionCells.add(groupSeparatorCreator.buildSuggestionLayout())
        }

        val keywords = response.keywords

        val keywordCells =
            keywordSuggestionUICreator.buildList(keywords, query)

        suggestionCells.addAll(keywordCells)

        // Same rule for keywords; with both groups empty the result is an empty list.
        if (!keywords.isNullOrEmpty()){
            suggestionCells.add(groupSeparatorCreator.buildSuggestionLayout())
        }

        return suggestionCells
    }
}
