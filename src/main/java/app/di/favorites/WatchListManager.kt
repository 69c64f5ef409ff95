/*
 * Handles paging and deletion of favorite (watch list) products for a screen. The product list,
 * the last successful page response and the messages all arrive as LiveData from outside. This
 * class derives load states and a has-more flag from them, and starts requests through two
 * use-case controllers. The shared request state links the two: loadMore and retry record their
 * request as pending before loading, and whether a request is pending decides which derived state
 * reflects the load.
 */
package app.di.favorites

import androidx.lifecycle.LiveData
import app.di.WatchItemMapper
import app.di.core2.GetFavoriteProductsRequest
import app.di.core2.RequestState
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest
import com.obvevex.connection.responseclasses.ClsWatchItem
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse
import com.v2.ui.profile.favoriteproducts.model.list.GetFavoriteProductsResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.distinctUntilChanged
import extensions.mapLiveData

class WatchListManager(
    val productsAsLiveData: LiveData<List<ClsWatchItem>>,
    private val getProductsDataSource: UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>,
    private val getFavoriteProductsInitRequest: GetFavoriteProductsRequest,
    private val getFavoriteProductsLastSuccessResponse: LiveData<GetFavoriteProductsResponse?>,
    private val getFavoriteProductsRequestManager: RequestState,
    val getProductsErrorMessage: LiveData<String?>,
    private val deleteProductsDataSource: UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>,
    val deleteProductsErrorMessage: LiveData<String?>,
    val deleteResponseResultMessage: LiveData<String>,
    private val watchItemToWatchListItemConverter: WatchItemMapper

) {
    /**
     * Returns the current list, or an empty one while the LiveData holds no value; every size and
     * lookup below reads this.
     */
    val products: List<ClsWatchItem>
        get() = productsAsLiveData.value ?: emptyList()

    fun getDeleteState(): LiveData<UseCaseController.LoadState> {
        return deleteProductsDataSource.loadState
    }

    /**
     * Passes the load state through only while no request is pending, and reports IDLE otherwise.
     * getInitState does the opposite, so at most one of the two shows a non-idle state at a time.
     * Repeated equal states are dropped.
     */
    fun getProductsState(): LiveData<UseCaseController.LoadState> {
        return getProductsDataSource.loadState.mapLiveData {
            if (getFavoriteProductsRequestManager.isPendingRequestEmpty()) it else UseCaseController.LoadState.IDLE
        }.distinctUntilChanged()
    }

    fun getInitState(): LiveData<UseCaseController.LoadState> {
        return getProductsDataSource.loadState.mapLiveData {
            if (getFavoriteProductsRequestManager.isPendingRequestEmpty()) UseCaseController.LoadState.IDLE else it
        }.distinctUntilChanged()

    }

    fun getHasMoreLiveData(): LiveData<Boolean> {
        // True while fewer items are loaded than the response's count. For example, count 50 with
        // 20 loaded gives true. A missing response (loading, failure), count or items gives false.
        return getFavoriteProductsLastSuccessResponse.mapLiveData {
            if (it?.count != null && it.items != null) {
                products.size < it.count!!.toInt()
            } else false
        }
    }

    /**
     * Gives false whenever the mapped LiveData holds no value yet.
     */
    fun getHasMoreProducts(): Boolean {
        return getHasMoreLiveData().value ?: false
    }

    /**
     * Looks up the first loaded product with this id; an unknown id sends nothing. A match is
     * converted and sent as a one-item delete request.
     */
    fun deleteProduct(productId: Int) {
        products.firstOrNull { it.productId == productId }?.also {
            val delItem=watchItemToWatchListItemConverter.toWatchListItem(it)
            deleteProductsDataSource.load(
                UseCaseRequest(
                    ClsDeleteFromWatchListRequest().apply {
                        items = listOf(delItem)
                    }
                )
            )
        }
    }

    fun loadMore() {
        // Requests the next page, starting after the products already loaded
        if (products.isEmpty()) return
        // With 20 products loaded, the next request copies the last one with start = 20 and keeps
        // its other fields. Without a last request nothing is loaded.
        val nextStartIndex = products.size
        val lastRequest = getFavoriteProductsRequestManager.lastRequest ?: return
        val nextRequest = lastRequest.copy(start = nextStartIndex)
        // Recorded as pending before loading, because the derived load states read it.
        getFavoriteProductsRequestManager.pendingRequest = nextRequest
        getProductsDataSource.load(UseCaseRequest(nextRequest))
    }

    /**
     * Reloads from the initial request whatever was loaded before, again recording it as pending
     * first.
     */
    fun retry() {
        getFavoriteProductsRequestManager.pendingRequest = getFavoriteProductsInitRequest
        getProductsDataSource.load(UseCaseRequest(getFavoriteProductsInitRequest))
    }

    fun isProductsEmpty(): Boolean {
        return products.isEmpty()
    }
}
