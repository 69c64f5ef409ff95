/*
 * Builds the rating filter cell from the search response's average product rate, passing the keys
 * of the view model's selected rate types to produce the chosen-rates text.
 */
package searchfilter2

import com.elrino.R
import com.v2.ui.recyclerview.DrawableDividerDecoration
import productlist.ProductListViewModel
import ui.selectable.SelectableCellModel

object RatingMapper {

    fun createRatingItem(
        viewModel: ProductListViewModel,
        dividerDecoration: DrawableDividerDecoration
    ): SelectableCellModel {
        val response = viewModel.searchResponse.value
        val rate = response?.averageProductRate
        val selectedRatesTextAsString = rate?.getSelectedRatesTextAsString(
            viewModel.averageRateTypes?.map { it.key }
        )
        // With no response, no rate or no text, text is empty and the all-option resource is
        // supplied; otherwise resource 0 goes alongside the text.
        val text = selectedRatesTextAsString.orEmpty()
        return SelectableCellModel(
            selectableTitleValue = rate?.title.orEmpty(),
            selectedTextValue = text,
            selectedTextRes = if (text.isEmpty()) {
                R.string.search_filter_selectable_all_option
            } else {
                0
            },
            cellDecoration = dividerDecoration
        )
    }
}
