/*
 * Builds the price-range filter cell, reading min and max prices from the view model with null
 * treated as empty and rendering them through formatPriceRange.
 */
package searchfilter2

import com.elrino.R
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.CellDecoration
import productlist.ProductListViewModel
import ui.selectable.SelectableCellModel

object PriceRangeMapper {
    fun createPriceRangeItem(
        searchFilterSharedViewModel: ProductListViewModel,
        cellDecoration: CellDecoration
    ): SelectableCellModel {
        // orEmpty lets formatPriceRange work only with non-null strings.
        val selectedMinPrice = searchFilterSharedViewModel.minPrice.value.orEmpty()
        val selectedMaxPrice = searchFilterSharedViewModel.maxPrice.value.orEmpty()
        val priceText = formatPriceRange(selectedMinPrice, selectedMaxPrice)
        return SelectableCellModel(
            titleRes = R.string.search_filter_priceRange,
            selectedTextValue = priceText,
            cellDecoration = cellDecoration
        )
    }

    fun formatPriceRange(selectedMinPrice: String, selectedMaxPrice: String): String {
        // Emptiness picks the string: both empty gives the select prompt, only max set uses the
        // max template, only min set uses the min template, and both set fill the min-max template
        // in min, max order; for example min "100" and max "" give search_filter_min with "100".
        return when {
            selectedMinPrice.isEmpty() && selectedMaxPrice.isEmpty() -> {
                GGMainApplication.getAppContext()
                    .getString(R.string.search_filter_select)
            }
            selectedMinPrice.isEmpty() -> {
                GGMainApplication.getAppContext().getString(
                    R.string.search_filter_max,
                    selectedMaxPrice
                )
            }
            selectedMaxPrice.isEmpty() -> {
                GGMainApplication.getAppContext().getString(
                    R.string.search_filter_min,
                    selectedMinPrice
                )
            }
            else -> {
                GGMainApplication.getAppContext().getString(
                    R.string.search_filter_min_max,
                    selectedMinPrice,
                    selectedMaxPrice
                )
            }
        }

    }
}
