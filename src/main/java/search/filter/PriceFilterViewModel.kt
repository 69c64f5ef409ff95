/*
 * Drives a minimum/maximum price filter screen backed by a shared ProductListViewModel.
 * bindSharedViewModel must run first: it seeds two text input cells from the shared prices and
 * publishes them through searchResults. applyPriceFilter validates the input, then requestSearch
 * writes the prices into the shared current search request and runs the search use case. On
 * success, applySearchResponse copies the normalised prices and the response back into the shared
 * model.
 */
package search.filter

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.MutableContent
import product.search.ClsDetailedSearchUseCase
import productlist.ProductListViewModel
import textinput.TextInputCellModel
import textinput.TextInputCellType

class PriceFilterViewModel(private val getProductsUseCase: ClsDetailedSearchUseCase) : BaseViewModel() {

    /**
     * lateinit, so applyPriceFilter before bindSharedViewModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchFilterSharedViewModel : ProductListViewModel

    val searchResults = MutableLiveData<List<CellDescription>>()

    private val minPriceFilter = TextInputCellModel(labelResId = R.string.search_filter_lowestPrice)
    private val maxPriceFilter = TextInputCellModel(labelResId = R.string.search_filter_highestPrice)
    
    val priceRangeError = MutableContent<Boolean>()


    val progressVisibility = MutableLiveData(View.GONE)


    fun bindSharedViewModel(searchFilterSharedViewModel: ProductListViewModel) {
        this.searchFilterSharedViewModel = searchFilterSharedViewModel

        // Only replaces a cell's LiveData when the shared price is non-null; otherwise the cell
        // keeps its existing text source.
        searchFilterSharedViewModel.minPrice.value?.let {
            minPriceFilter.textLiveData = MutableLiveData(it)
        }

        searchFilterSharedViewModel.maxPrice.value?.let {
            maxPriceFilter.textLiveData = MutableLiveData(it)
        }
        searchResults.value = listOf(
            CellDescription(TextInputCellType, minPriceFilter),
            CellDescription(TextInputCellType, maxPriceFilter)
        )
    }

    private fun hideProgress() {
        progressVisibility.value = View.GONE
    }
    
    private fun hideProgressOnRuleFail() {
        progressVisibility.value = View.GONE
    }
    
    private fun applySearchResponse(response: ClsDetailedSearchResponse) {
        // Copies the prices normalised by requestSearch back to the shared LiveData, e.g. an input
        // of "1e3" is shown as "1000".
        this.searchFilterSharedViewModel.minPrice.value = searchFilterSharedViewModel.currentSearchRequest.minPrice
        this.searchFilterSharedViewModel.maxPrice.value = searchFilterSharedViewModel.currentSearchRequest.maxPrice
        searchFilterSharedViewModel.searchResponse.value = response
        hideProgress()
        priceRangeError.setValue(true)
    }
    
    private fun requestSearch(minPrice: String?, maxPrice: String?) {
        val searchRequest = searchFilterSharedViewModel.currentSearchRequest
        
        // Nothing to filter when neither the current request nor the input has a price, so no
        // search is made, though priceRangeError is still raised.
        if (searchRequest.minPrice.isNullOrEmpty() && searchRequest.maxPrice.isNullOrEmpty() && minPrice.isNullOrEmpty() && maxPrice.isNullOrEmpty()) {
            priceRangeError.setValue(true)
            return
        }
        
        // start is reset to 0 so the new price range is searched from the beginning.
        searchRequest.start = 0
        // Empty or unparsable text becomes "", clearing that bound; toPlainString avoids exponent
        // notation.
        searchRequest.maxPrice = maxPrice?.toBigDecimalOrNull()?.toPlainString() ?: ""
        searchRequest.minPrice = minPrice?.toBigDecimalOrNull()?.toPlainString() ?: ""
        
        minPriceFilter.errorResId = null
        maxPriceFilter.errorResId = null
        
        progressVisibility.value = View.VISIBLE
        // Progress is hidden on every callback path; the first argument is built by the shared
        // model's fetchProducts around a block that hides progress.
        getProductsUseCase.execute(searchFilterSharedViewModel.fetchProducts {
            hideProgressOnRuleFail()
        }, {
            applySearchResponse(it)
        }, {
            hideProgress()
        }, searchRequest)
    }

    private fun showPriceRangeError() {
        // The error is always shown on the maximum field, and any error on the minimum field is
        // cleared.
        maxPriceFilter.errorResId = R.string.search_filter_priceRangeError
        minPriceFilter.errorResId = null
    }

    fun applyPriceFilter() {
        val minPrice = minPriceFilter.textLiveData.value
        val maxPrice = maxPriceFilter.textLiveData.value
        // If either field is empty, validation is skipped and the search runs with a single bound
        // or none. Non-numeric text, or a maximum below the minimum (e.g. min "50", max "20"),
        // shows the range error instead.
        if (minPrice.isNullOrEmpty() || maxPrice.isNullOrEmpty()) {
            requestSearch(minPrice, maxPrice)
        } else if (minPrice.toFloatOrNull() == null || maxPrice.toFloatOrNull() == null) {
            showPriceRangeError()
        } else if (maxPrice.toFloat() < minPrice.toFloat()) {
            showPriceRangeError()
        } else {
            requestSearch(minPrice, maxPrice)
        }
    }
}
