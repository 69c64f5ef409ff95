/*
 * Builds the sale-area filter cell, mapping the view model's nullable results flag to one of three
 * labels and marking the cell selected while no load is running.
 */
package searchfilter2

import android.content.res.Resources
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.DrawableDividerDecoration
import productlist.ProductListViewModel
import ui.selectable.SelectableCellModel

object SaleAreaMapper {

    fun createSaleAreaItem(
        searchFilterSharedViewModel: ProductListViewModel,
        dividerDecoration: DrawableDividerDecoration
    ): SelectableCellModel {
        val selectedString =
            when (searchFilterSharedViewModel.resultsAvailable.value) {
                null -> resources.getString(R.string.all)

                true -> resources.getString(R.string.search_filter_international_products)

                false -> resources.getString(R.string.search_filter_domestic_products)
            }

        // selected is true when loadingFlag is false or null.
        return SelectableCellModel(
            titleRes = R.string.search_filter_sale_area,
            selectedTextValue = selectedString,
            selected = searchFilterSharedViewModel.loadingFlag.value?.not() ?: true,
            cellDecoration = dividerDecoration
        )
    }

    val resources: Resources
        get() = GGMainApplication.mAppContext.resources
}
