/*
 * Backs a single-choice filter list for a product search screen. setFilterData must be called
 * first. It stores the shared ProductListViewModel, sets the title and builds one selection cell
 * per option string, then preselects a cell from the shared model's resultsAvailable. products is
 * derived from filterOptions for display. submitSelection writes the index of the chosen cell back
 * to the shared model and fires the adapter trigger.
 */
package app.cards.resources

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.v2.ui.recyclerview.CellDescription
import datasource.ContentTrigger
import dispatchers.Dispatchers
import dispatchers.DispatchersProvider
import product.search.ClsDetailedSearchUseCase
import productlist.ProductListViewModel
import cell.SingleSelectionCellModel
import cell.SingleSelectionCellType

class FilterOptionsViewModel(
    getProductsUseCase: ClsDetailedSearchUseCase,
    resources: Resources
) : BaseViewModel() {

    val adapter = ContentTrigger()

    /**
     * Set only by setFilterData; populateFilterOptions or submitSelection called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchFilterSharedViewModel: ProductListViewModel

    private fun populateFilterOptions(filters: List<String>) {
        val filterOptionsModel = filters.map {
            SingleSelectionCellModel().apply {
                selectionName.setValue(it)
            }
        }
        filterOptions.setValue(filterOptionsModel)

        // Preselect the option that matches the shared filter's current value
        if (searchFilterSharedViewModel.resultsAvailable.value == null) {
            filterOptions.value!![0].selected.setValue(true)
        } else if (searchFilterSharedViewModel.resultsAvailable.value == true) {
            filterOptions.value!![1].selected.setValue(true)
        } else if (searchFilterSharedViewModel.resultsAvailable.value == false) {
            filterOptions.value!![2].selected.setValue(true)
        }
    }


    val title = MutableLiveData<String>()

    val filterOptions = MutableLiveData<List<SingleSelectionCellModel>>()
    /**
     * Recomputed whenever filterOptions is set, turning each option model into a single-selection
     * cell description.
     */
    val products: LiveData<List<CellDescription>> =
        filterOptions.map {
            toProductModels(it)
        }
    val dispatcher: Dispatchers = DispatchersProvider


    companion object {
        private fun toProductModels(productModels: List<SingleSelectionCellModel>)
                : List<CellDescription> {
            return productModels.map {
                CellDescription(
                    SingleSelectionCellType,
                    it
                )
            }
        }
    }

    fun setFilterData(
        searchFilterSharedViewModel: ProductListViewModel,
        title: String,
        options: List<String>
    ) {
        this.searchFilterSharedViewModel = searchFilterSharedViewModel
        this.title.setValue(title)
        populateFilterOptions(options)
    }

    fun submitSelection() {
        // Writes the index of the first selected cell. If none is selected, indexOfFirst gives -1,
        // and -1 is written as is. For example, with the second option selected, pageIndex becomes
        // 1.
        searchFilterSharedViewModel.pageIndex.setValue(filterOptions.value!!.indexOfFirst { it.selected.value == true })

        // The trigger fires after pageIndex has been updated.
        adapter.trigger()
    }

}
