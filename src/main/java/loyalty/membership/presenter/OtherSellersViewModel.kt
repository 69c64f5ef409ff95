/*
 * Reads other-seller offers and category data from the parent ProductDetailViewModel, which it
 * gets through getParentModel. It publishes the result as a sealed view state: either the offers
 * arrived, or a no-response state that carries View.GONE. It also builds a product list request
 * for a category, limited to the current product's catalog group. otherSellers is lateinit and is
 * only set when loadOtherSellers finds a non-empty list.
 */
package loyalty.membership.presenter

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.inject.productdetail.ProductDetailViewModel
import com.obvevex.app.fragmentdata.ProductListFragmentData
import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest
import com.obvevex.connection.responseclasses.ClsHomePageCategory
import com.v2.model.Category
import com.v2.model.ProductOtherSellersResponse

class OtherSellersViewModel : BaseViewModel() {

    sealed class OtherSellersViewState {
        data class OtherSellersArrived(val otherSellers: ArrayList<ProductOtherSellersResponse>) :
            OtherSellersViewState()

        data class OtherSellersNoResponse(val viewState: Int) : OtherSellersViewState()
    }

    private val viewStateLiveData: MutableLiveData<OtherSellersViewState> = MutableLiveData()
    /**
     * Reading this before a non-empty load throws UninitializedPropertyAccessException.
     */
    lateinit var otherSellers: ArrayList<ProductOtherSellersResponse>

    /**
     * Returns the same MutableLiveData instance that loadOtherSellers writes to.
     */
    val viewState: MutableLiveData<OtherSellersViewState>
        get() = viewStateLiveData

    val category: Category?
        get() {
            val parent = getParentModel<ProductDetailViewModel>()
            // The !! throws NullPointerException when the parent's product catalog has no catalog.
            return parent.getProductDetailResponse().getProductCatalog().catalog!!
                .category
        }

    fun createProductListData(
        category: ClsHomePageCategory,
        pluginSource: String
    ): ProductListFragmentData? {

        // The request asks for the first page of 20 rows with specs limited to 100, an empty
        // keyword and no daily deals.
        val data = ProductListFragmentData()
        data.request = ClsDetailedSearchRequest()
        data.request.withSpec = true
        data.request.category = category.getCode()
        data.request.keyword = ""
        data.request.withDailyDeals = false
        data.request.withCatalog = true
        data.request.categoryId = category.getCategoryId()
        data.request.start = 0
        data.request.rows = 20
        data.request.specLimit = 100
        data.request.specOffset = 0
        data.request.productCatalogGroupIds = ArrayList()
        val parent = getParentModel<ProductDetailViewModel>()
        // The group id list ends up holding exactly one entry, the current product's catalog
        // group.
        data.request.productCatalogGroupIds.add(
            parent.getProductDetailResponse().getProductCatalog().catalogGroupId
        )
        return data
    }

    fun loadOtherSellers() {
        val parent = getParentModel<ProductDetailViewModel>()
        val productResponse = parent.getProductDetailResponse().getProductOtherSellersResponseList()
        // A null list leaves the view state unchanged; an empty list publishes
        // OtherSellersNoResponse(View.GONE).
        if (productResponse != null) {
            if (!productResponse.isEmpty()) {
                otherSellers = productResponse
                viewStateLiveData.value =
                    OtherSellersViewState.OtherSellersArrived(otherSellers)
            } else {
                viewStateLiveData.value =
                    OtherSellersViewState.OtherSellersNoResponse(View.GONE)
            }
        }
    }

}
