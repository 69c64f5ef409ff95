/*
 * Builds the cells for recent search keywords: a header, one keyword cell per entry with a plain
 * separator between entries, and a closing group separator. An empty keyword list yields no cells.
 */
package search

import app.search.SuggestionRecyclerFactory
import com.v2.ui.recyclerview.CellDescription
import suggest.GroupSeparatorCreator

class RecentKeywordsListCreator(
    private val separatorCreator: GroupSeparatorCreator,
    private val groupSeparatorCreator: SuggestionRecyclerFactory,
    private val headerCellCreator: RecentlySearchedHeaderCreator,
    private val keywordCellCreator: SearchKeywordCellCreator
) {

    /**
     * For keywords a and b the result is header, a, separator, b, group separator, which gives
     * 2n+1 cells for n keywords.
     */
    fun create(keywords: List<String>): List<CellDescription> {
        return when {
            // The empty check must come first; with no keywords, the removeAt below would remove
            // the header instead of a separator.
            keywords.isEmpty() -> emptyList()
            else -> mutableListOf<CellDescription>().apply {
                add(headerCellCreator.create())
                // Each cell receives its keyword's position in the list as index, which
                // SearchKeywordCellCreator passes on to its reporter provider.
                keywords.forEachIndexed { index, suggestion ->
                    add(keywordCellCreator.create(
                        keyword = suggestion,
                        index = index
                    ))
                    add(separatorCreator.createSeparator())
                }
                // the last separator is replaced by the group separator
                removeAt(lastIndex)
                add(groupSeparatorCreator.buildSuggestionLayout())
            }
        }
    }
}
