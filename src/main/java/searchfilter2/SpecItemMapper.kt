/*
 * Builds one selectable cell per spec in the current search response, reusing a matching cell from
 * the previous list when one exists, and fills each with the values the view model holds as
 * selected for that spec's name.
 */
package searchfilter2

import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.EmptyCellDecoration
import productlist.ProductListViewModel
import ui.selectable.SelectableCellModel

object SpecItemMapper {

    // Reuses the existing item only when exactly one matches the title and decoration
    private fun findOrCreateSpecItem(
        title: String,
        cellDecoration: CellDecoration,
        list: List<SelectableCellModel>?
    ) =
        list?.singleOrNull {
            it.title.value == title && it.cellDecoration == cellDecoration
        } ?: SelectableCellModel(selectableTitleValue = title, cellDecoration = cellDecoration)

    fun buildSpecItems(
        searchFilterSharedViewModel: ProductListViewModel,
        list: List<SelectableCellModel>?,
        dividerDecoration: CellDecoration
    ) = searchFilterSharedViewModel.searchResponse.value?.specs?.let { specs ->
        specs.map { spec ->
            val isLastSpec = specs.last() == spec
            val selectedItems = searchFilterSharedViewModel.specs.value?.let {
                val value = it.filter { s -> s.name == spec.name }
                value
            }
            // The last spec gets EmptyCellDecoration so no divider follows it; since decoration is
            // part of the reuse match, a cell that moves into or out of last position is rebuilt
            // rather than reused.
            val cellDecoration = if (isLastSpec) {
                EmptyCellDecoration
            } else {
                dividerDecoration
            }
            val specItem = findOrCreateSpecItem(spec.name, cellDecoration, list)
            specItem.setSelectedItems(selectedItems?.map { it.value } ?: emptyList())
            specItem
        }
    } ?: mutableListOf<SelectableCellModel>()
}
