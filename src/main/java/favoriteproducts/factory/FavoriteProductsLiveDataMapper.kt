/*
 * Builds the LiveData pipeline for a favorite-products list: one controller fetches a first page
 * of favorites and another deletes favorites. Each controller's result is split into an
 * error-message stream and a success-response stream, where success means a Success whose err is
 * 0. mergeFavoriteProducts then combines fetched pages and deletions into one product list held by
 * a MediatorLiveData. A shared RequestState links the steps: the fetch request is stored as
 * pending, each successful response records its request as last, and that state decides whether a
 * page replaces the list or is added to it.
 */
package favoriteproducts.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ResultState
import app.di.DeleteFavoriteUseCase
import app.di.core2.GetFavoriteProductsRequest
import app.di.core2.GetFavoriteProductsUseCase
import app.di.core2.RequestState
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest
import com.obvevex.connection.requestclasses.ClsWatchListItem
import com.obvevex.connection.responseclasses.ClsWatchItem
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse
import com.v2.ui.profile.favoriteproducts.model.list.GetFavoriteProductsResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.mapLiveData

class FavoriteProductsLiveDataMapper {

    fun createDeleteFavoritesDataSource(
        useCase: DeleteFavoriteUseCase
    ): UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse> {
        return UseCaseControllerImpl.factory.create(useCase)
    }

    fun getDeleteErrorMessage(
        dataSource: UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>
    ): LiveData<String?> {
        // A Success with err 0 counts as no error and gives null, while any other err gives msg.
        // For example, err 3 with msg "x" gives "x". Loading and a null state also give null.
        return dataSource.result.mapLiveData { resultState ->
            when (resultState) {
                is ResultState.Success -> resultState.data.msg.takeIf { resultState.data.err != 0 }
                is ResultState.Error -> resultState.throwable.message
                is ResultState.Loading, null -> null
            }
        }
    }

    fun getDeleteResponse(
        dataSource: UseCaseController<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>
    ): LiveData<DeleteProductsFromFavoritesResponse?> {
        // Only a Success whose err is 0 passes through. Errors, loading and a Success with a
        // nonzero err all become null.
        return dataSource.result.mapLiveData { resultState ->
            val content = if (resultState is ResultState.Success) resultState.data else null
            content?.takeIf { it.err == 0 }
        }
    }

    /**
     * A null response gives a null message.
     */
    fun getDeleteResultMessage(
        response: LiveData<DeleteProductsFromFavoritesResponse?>
    ): LiveData<String?> = response.mapLiveData { content -> content?.result }

    fun getFavoriteProductsErrorMessage(
        dataSource: UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>
    ): LiveData<String?> {
        return dataSource.result.mapLiveData { resultState ->
            when (resultState) {
                is ResultState.Success -> resultState.data.msg.takeIf { resultState.data.err != 0 }
                is ResultState.Error -> resultState.throwable.message
                is ResultState.Loading, null -> null
            }
        }
    }

    fun createFavoriteProductsDataSource(
        getFavoriteProductsUseCase: GetFavoriteProductsUseCase,
        getFavoriteProductsRequestManager: RequestState
    ): UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse> {
        // This same request object is stored as pending and passed to the controller.
        val request = createFavoriteProductsRequest()

        getFavoriteProductsRequestManager.pendingRequest = request

        return UseCaseControllerImpl.factory.create(
            getFavoriteProductsUseCase,
            UseCaseRequest(request)
        )
    }

    fun createFavoriteProductsRequest(): GetFavoriteProductsRequest {
        // Asks for the first page: offset 0, up to 20 items.
        return GetFavoriteProductsRequest(
            start = 0,
            count = 20,
            withData = true
        )
    }

    fun getFavoriteProductsResponse(
        dataSource: UseCaseController<GetFavoriteProductsRequest, GetFavoriteProductsResponse>,
        getFavoriteProductsRequestManager: RequestState
    ): LiveData<GetFavoriteProductsResponse?> {
        return dataSource.result.mapLiveData { resultState ->
            val content = if (resultState is ResultState.Success) resultState.data else null
            // Responses with a nonzero err never update lastRequest, so a failed fetch leaves the
            // replace-or-append decision unchanged.
            content
                ?.takeIf { it.err == 0 }
                ?.also { getFavoriteProductsRequestManager.lastRequest = it.request }
        }
    }

    fun mergeFavoriteProducts(
        getProductsResponse: LiveData<GetFavoriteProductsResponse?>,
        getFavoriteProductsRequestManager: RequestState,
        deleteResponse: LiveData<DeleteProductsFromFavoritesResponse?>
    ): LiveData<List<ClsWatchItem>> {
        // The list starts empty rather than null. Both helpers below read value with !!, so they
        // never see null.
        val products = MediatorLiveData<List<ClsWatchItem>>().apply { value = emptyList() }

        products.addSource(getProductsResponse) { response ->
            applyFavoriteProductsResponse(getFavoriteProductsRequestManager, products, response)
        }

        products.addSource(deleteResponse) { response ->
            removeDeletedProducts(products, response)
        }

        return products
    }

    private fun applyFavoriteProductsResponse(
        getFavoriteProductsRequestManager: RequestState,
        products: MediatorLiveData<List<ClsWatchItem>>,
        response: GetFavoriteProductsResponse?
    ) {
        // A null response (loading, failure) or null items leave the list untouched. When the manager reports its last request as empty
        // the list is replaced, otherwise the page is appended without deduplication.
        response?.items?.let { items ->
            if (getFavoriteProductsRequestManager.isLastRequestEmpty()) {
                products.value = items.toList()
            } else {
                val mergedProducts = mutableListOf<ClsWatchItem>().apply {
                    // For example, 20 held items plus a page of 20 gives 40, and duplicates are
                    // kept.
                    addAll(products.value!!)
                    addAll(items.toList())
                }

                products.value = mergedProducts
            }
        }
    }

    private fun removeDeletedProducts(
        products: MediatorLiveData<List<ClsWatchItem>>,
        response: DeleteProductsFromFavoritesResponse?
    ) {
        // A null response or null products means nothing changes. Ids not present in the list are ignored.
        response?.products?.let { rawProducts ->
            val deletedProductIds = rawProducts
                .map(ClsWatchListItem::productId)
                .toSet()

            // For example, a list of A, B and C with a delete response naming B and D leaves A and
            // C.
            val updatedProducts = products
                .value!!
                .toMutableList()
                .apply { removeAll { it.productId in deletedProductIds } }

            products.value = updatedProducts
        }
    }
}
