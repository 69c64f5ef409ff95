package categoryselection

import ty.DispatchersProvider
import ty.SelectionHandler

class CategorySelectionAdapter : SelectionHandler<CategorySelectionCellModel>(DispatchersProvider.instance) {

    fun getCellsFromCode(categories: List<CategorySelectionCellModel>, categoryCode: String?): List<CategorySelectionCellModel> {
        // A null or unmatched code gives index -1, which is passed to select as is.
        return select(categories, categories.indexOfFirst { it.categoryCode.value == categoryCode })
    }

    /**
     * The same cells in a new list, so that setting it shows the selection a tap has just made.
     */
    fun getCells(categories: List<CategorySelectionCellModel>): List<CategorySelectionCellModel> = categories.toList()
}
