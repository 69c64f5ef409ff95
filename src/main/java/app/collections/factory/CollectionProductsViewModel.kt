/*
 * Keeps the product list of one collection in a MediatorLiveData fed by the fetch and remove
 * responses. A fetch either replaces or extends the list, depending on whether its request was for
 * the current page, and a remove drops the returned ids and ends selection mode. Paging calls pass
 * straight to CollectionDataSourceManager, and the delete and fetch responses are exposed
 * unchanged.
 */
package app.collections.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import collection.detail.CollectionPagination
import com.v2.collections.data.CollectionProduct
import com.v2.collections.data.DeleteCollectionResponse
import com.v2.collections.data.GetCollectionDetailResponse
import com.v2.collections.data.RemoveProductCollectionResponse
import app.messaging2.SelectionManager
import extensions.orFalse

class CollectionProductsViewModel(
    private val selectionManager: SelectionManager,
    private val fetchCollectionResponseLiveData: LiveData<GetCollectionDetailResponse?>,
    private val deleteCollectionLiveData: LiveData<DeleteCollectionResponse?>,
    removeFromCollectionLiveData: LiveData<RemoveProductCollectionResponse?>,
    private val pageController: CollectionPagination,
    private val dataSourceManager: CollectionDataSourceManager
) {
    private val productsLiveData = MediatorLiveData<List<CollectionProduct>>()

    init {
        productsLiveData.addSource(fetchCollectionResponseLiveData) { onFetchResponse(it) }
        productsLiveData.addSource(removeFromCollectionLiveData) { onRemoveResponse(it) }
    }

    private fun onFetchResponse(response: GetCollectionDetailResponse?) {
        // A null response, or one whose products are null, leaves the list as it is.
        val products = response?.products ?: return

        // A request for the page that getPage() reports, as reloadPage sends, replaces the list; a
        // request for any other page, such as page 2 while getPage() gives 1, appends to it.
        if (dataSourceManager.getRequest()?.page == pageController.getPage()) {
            replaceProducts(products)
        } else {
            appendProducts(products)
        }
    }

    private fun onRemoveResponse(response: RemoveProductCollectionResponse?) {
        // A null response or null id list removes nothing, yet selection mode is still exited.
        removeProductsById(response?.productIds?.toSet() ?: emptySet())
        selectionManager.exitSelectionMode()
    }

    private fun appendProducts(newProducts: List<CollectionProduct>) {
        // Builds a new list instead of mutating the current one, so observers receive a fresh
        // instance.
        val elements = ArrayList(productsLiveData.value.orEmpty())
        elements.addAll(newProducts)

        productsLiveData.value = elements
    }

    private fun replaceProducts(newProducts: List<CollectionProduct>?) {
        productsLiveData.value = ArrayList(newProducts.orEmpty())
    }

    private fun removeProductsById(productIds: Set<String>) {
        val elements = ArrayList(productsLiveData.value.orEmpty())

        for (productId in productIds) {
            // Compares the string form of productId with the string ids from the response, so a
            // productId of 42 matches "42".
            elements.removeAll { "${it.productId}" == productId }
        }

        productsLiveData.value = elements
    }

    fun getProducts() = productsLiveData as LiveData<List<CollectionProduct>>

    fun getDeleteResponse() = deleteCollectionLiveData

    fun getFetchResponse() = fetchCollectionResponseLiveData

    /**
     * True before any fetch response arrives, because the value is still null then.
     */
    fun isEmpty() = productsLiveData.value.isNullOrEmpty()

    /**
     * Reads the iterable flag of the latest fetch response, giving false when no response has
     * arrived or the flag is null.
     */
    fun hasMoreItems() = fetchCollectionResponseLiveData.value?.iterable.orFalse()

    fun loadNextPage() {
        dataSourceManager.loadNextPage()
    }

    fun reloadPage() {
        dataSourceManager.reloadPage()
    }
}
