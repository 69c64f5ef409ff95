/*
 * Builds the seller filter cell from the view model's seller name: a null or empty seller leaves
 * the text empty and supplies the select prompt resource instead, and the cell counts as selected
 * unless loadingFlag is true.
 */
package searchfilter2

import com.elrino.R
import com.v2.ui.recyclerview.DrawableDividerDecoration
import productlist.ProductListViewModel
import ui.selectable.SelectableCellModel

object SellerItemMapper {

    fun createSellerItem(
        searchFilterSharedViewModel: ProductListViewModel,
        dividerDecoration: DrawableDividerDecoration
    ) = SelectableCellModel(
        titleRes = R.string.search_filter_seller_username,
        selectedTextValue = searchFilterSharedViewModel.seller.value.orEmpty(),
        selectedTextRes = if (searchFilterSharedViewModel.seller.value.isNullOrEmpty()) {
            R.string.search_filter_select
        } else {
            0
        },
        selected = searchFilterSharedViewModel.loadingFlag.value?.not() ?: true,
        cellDecoration = dividerDecoration
    )
}
