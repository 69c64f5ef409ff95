/*
 * Builds the selectable category cell for the search filter screen from the shared view model's
 * current category, falling back to the localized all-option text when no category name is set.
 */
package searchfilter2

import com.elrino.R
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.DrawableDividerDecoration
import productlist.ProductListViewModel
import ui.selectable.SelectableCellModel

object CategoryFilterMapper {

    fun createCategoryItem(
        searchFilterSharedViewModel: ProductListViewModel,
        dividerDecoration: DrawableDividerDecoration
    ): SelectableCellModel {
        // A null category, a null name and an empty name all fall through to the all-option
        // string.
        val categoryName =
            if (searchFilterSharedViewModel.categoryLive.value?.name.isNullOrEmpty()) {
                GGMainApplication.getAppContext()
                    .getString(R.string.search_filter_selectable_all_option)
            } else {
                searchFilterSharedViewModel.categoryLive.value?.name
            }
        return SelectableCellModel(
            titleRes = R.string.category,
            selectedTextValue = categoryName!!,
            cellDecoration = dividerDecoration
        )
    }
}
