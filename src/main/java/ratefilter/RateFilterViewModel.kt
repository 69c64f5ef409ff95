/*
 * Drives the rate filter screen, and bindSharedViewModel must run first because it sets the
 * lateinit shared view model and builds one cell per average rate type, pre-checking saved keys.
 * Clicks toggle a cell's checked state. search collects the checked keys, writes them into the
 * shared search request and runs the search use case. On success it updates the shared
 * averageRates and searchResponse and fires loadedEvent. progressVisibility is shown while loading
 * and hidden on success, rule failure or the third callback.
 */
package ratefilter

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.MutableContent
import product.search.ClsDetailedSearchUseCase
import productlist.ProductListViewModel

class RateFilterViewModel(
    private val getProductsUseCase: ClsDetailedSearchUseCase
) : BaseViewModel() {

    private lateinit var sharedViewModel: ProductListViewModel

    val products = MutableLiveData<List<CellDescription>>()
    var selectedRates = ArrayList<Int>()
        private set
    val loadedEvent = MutableContent<Boolean>()
    val progressVisibility = MutableLiveData(View.GONE)

    /**
     * Null until bindSharedViewModel sets products; search turns null into an empty key list.
     */
    private fun getCheckedKeys(): List<Int>? {
        return products.value
            ?.map { it.cellModel }
            ?.filterIsInstance<RateFilterCellModel>()
            ?.filter { it.checkedLive.value == true }
            ?.map { it.key }
    }

    private fun hideLoadingIndicator() {
        progressVisibility.value = View.GONE
    }

    private fun onRuleFail() {
        progressVisibility.value = View.GONE
    }

    private fun onSuccessResponse(response: ClsDetailedSearchResponse) {
        // Keeps only rate types whose keys were sent in the current request, e.g. request [4, 5]
        // keeps types 4 and 5.
        sharedViewModel.averageRates.value = sharedViewModel.averageProductRate
            ?.types
            ?.filter {
                sharedViewModel.currentSearchRequest
                    .averageReviewRates
                    .contains(it.key)
            }
        sharedViewModel.searchResponse.value = response
        progressVisibility.value = View.GONE
        loadedEvent.setValue(true)
    }

    private fun fetchProducts(averageReviewRates: List<Int>) {
        // apply changes the shared currentSearchRequest itself, so the chosen rates stay on the
        // shared view model.
        val searchRequest = sharedViewModel.currentSearchRequest.apply {
            this.averageReviewRates = averageReviewRates
        }
        progressVisibility.value = View.VISIBLE
        getProductsUseCase.execute(
            sharedViewModel.fetchProducts(::onRuleFail),
            ::onSuccessResponse,
            { hideLoadingIndicator() },
            searchRequest
        )
    }

    fun search() {
        fetchProducts(getCheckedKeys().orEmpty())
    }

    fun bindSharedViewModel(sharedViewModel: ProductListViewModel) {
        this.sharedViewModel = sharedViewModel
        // Falls back to the current selectedRates when the shared list is null or empty.
        this.selectedRates = sharedViewModel.averageRateTypes
            ?.map { it.key }?.let { ArrayList(it) }
            ?.takeIf { it.isNotEmpty() }
            ?: selectedRates
        sharedViewModel.averageProductRate?.types?.let {
            products.value = RateFilterMapper.mapRateTypes(it, selectedRates)
        }
    }

    fun onCellClicked(cellModel: RateFilterCellModel) {
        cellModel.toggleChecked()
    }
}
