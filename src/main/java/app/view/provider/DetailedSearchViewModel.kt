/*
 * Runs a detailed product search that shares its request and results with a ProductListViewModel.
 * bindSharedViewModel must run before search, because the shared model is lateinit and reading it
 * earlier throws. search checks the seller name, resets the shared request and starts the use
 * case. On success it copies the seller and the response into the shared model and sets
 * searchSucceeded. Errors and rule failures only hide the progress indicator.
 */
package app.view.provider

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import datasource.MutableContent
import product.search.ClsDetailedSearchUseCase
import productlist.ProductListViewModel

class DetailedSearchViewModel(
    private val getProductsUseCase: ClsDetailedSearchUseCase,
    private val resources: Resources
) : BaseViewModel() {

    private lateinit var searchFilterSharedViewModel: ProductListViewModel
    val progressVisibility = MutableLiveData<Int>(View.GONE)
    val sellerError = MutableLiveData<String>()
    val searchSucceeded = MutableContent<Boolean>()

    val sellerName = MutableLiveData<String>()

    private fun onSearchRequestError() {
        progressVisibility.value = View.GONE
    }

    private fun onRuleFail() {
        progressVisibility.value = View.GONE
    }

    private fun onSearchRequestSuccess(response: ClsDetailedSearchResponse) {
        searchFilterSharedViewModel.seller.value = searchFilterSharedViewModel.currentSearchRequest.seller
        searchFilterSharedViewModel.searchResponse.value = response
        progressVisibility.value = View.GONE
        searchSucceeded.setValue(true)
    }

    fun search() {
        // Only a name that is non-empty but all whitespace, such as "  ", is rejected. Null or ""
        // passes and becomes the request's seller.
        if (sellerName.value?.isNotEmpty() == true && sellerName.value?.isBlank() == true) {
            sellerError.value = resources.getString(R.string.search_filter_sellerError)
            return
        } else {
            sellerError.value = null
        }

        //search request'i ürünler ekranıyla paylaşıyorum
        val searchRequest = searchFilterSharedViewModel.currentSearchRequest
        // Setting start to 0 makes the shared request fetch from the first result again.
        searchRequest.start = 0
        searchRequest.seller = sellerName.value
        progressVisibility.value = View.VISIBLE
        getProductsUseCase.execute(
                searchFilterSharedViewModel.fetchProducts(::onRuleFail),
                ::onSearchRequestSuccess,
                { onSearchRequestError() },
                searchRequest)
    }

    fun bindSharedViewModel(searchFilterSharedViewModel: ProductListViewModel) {
        this.searchFilterSharedViewModel = searchFilterSharedViewModel
        searchFilterSharedViewModel.seller.value?.let {
            sellerName.value = it
        }
    }
}
