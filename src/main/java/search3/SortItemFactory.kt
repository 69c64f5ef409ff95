/*
 * Builds one bottom-selection cell for each entry of SortOptions.commonSorts, labelled from the
 * option's string resource. The entry whose position matches the view model's selected index is
 * marked with a check icon.
 */
package search3

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.headerlist.HeaderListViewModel
import cell.bottomselection.BottomSelectionCellModel
import cell.bottomselection.BottomSelectionCellSpec
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.CellDescription

internal object SortItemFactory {

    fun createSortItems(
        bottomSelectionViewModel: HeaderListViewModel
    ): List<CellDescription> =
        SortOptions.commonSorts.mapIndexed { index, sortOption ->
            createCellDescription(index, sortOption, bottomSelectionViewModel)
        }

    private fun createCellDescription(
        index: Int,
        sortOption: SortOption,
        bottomSelectionViewModel: HeaderListViewModel
    ): CellDescription =
        CellDescription(
            BottomSelectionCellSpec,
            createCellModel(
                index,
                sortOption,
                bottomSelectionViewModel
            )
        )

    private fun createCellModel(
        index: Int,
        sortOption: SortOption,
        bottomSelectionViewModel: HeaderListViewModel
    ): BottomSelectionCellModel =
        BottomSelectionCellModel(
            textResId = sortOption.labelResId,
            drawable = getIcon(index, bottomSelectionViewModel)
        )

    private fun getIcon(
        index: Int,
        bottomSelectionViewModel: HeaderListViewModel
    ): Drawable? =
        if (bottomSelectionViewModel.selectedIndex.value == index) {
            AppCompatResources.getDrawable(GGMainApplication.mAppContext, R.drawable.ic_selection_check)
        } else {
            null
        }
}
