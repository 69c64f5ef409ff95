/*
 * Builds one group's cells by adding a separator after each item and then removing the trailing
 * one, so n items yield 2n-1 cells.
 */
package suggest

import com.v2.ui.recyclerview.CellDescription

class SuggestionListBuilder<T>(
    private val cellCreator: CellCreator<T>,
    private val separatorCreator: GroupSeparatorCreator
) {

    fun buildList(items: Array<T>?, query: String) : List<CellDescription> {

        // The early return also keeps removeAt from running on an empty list.
        if (items == null || items.isEmpty()) {
            return emptyList()
        }

        val suggestionCells = mutableListOf<CellDescription>()
        // The index counts items only, not separators, so the second item gets 1.
        var index = 0

        for (item in items) {

            val suggestionCellModel =
                cellCreator.createCell(item, query, index)

            suggestionCells.add(suggestionCellModel)

            suggestionCells.add(separatorCreator.createSeparator())
            index++
        }

        // Remove last separator
        suggestionCells.removeAt(suggestionCells.lastIndex)

        return suggestionCells
    }
}
