/*
 * Passes each collection request to the matching CollectionsApi call and returns the API's
 * Observable unchanged. Request objects are unpacked into path and query arguments only where the
 * endpoint needs them. The class implements RetryPolicy, but no method here adds any retry
 * handling of its own.
 */
package adapter2

import app.api.RetryPolicy
import com.v2.collections.data.AddProductCollectionRequest
import com.v2.collections.data.CreateOrUpdateCollectionRequest
import com.v2.collections.data.DeleteCollectionRequest
import com.v2.collections.data.GetCollectionContentRequest
import com.v2.collections.data.RemoveProductCollectionRequest

class CollectionRepository(private val collectionsApi: CollectionsApi) : RetryPolicy {

    fun createOrUpdateCollection(req: CreateOrUpdateCollectionRequest) = collectionsApi
        .createOrUpdateCollection(req)

    fun deleteCollection(req: DeleteCollectionRequest) =
        collectionsApi.deleteCollection(req.collectionId)

    /**
     * The request's pageLimit is sent as the API's rows query parameter.
     */
    fun getCollectionContent(req: GetCollectionContentRequest) = collectionsApi
        .getCollectionDetail(req.collectionId, req.page, req.pageLimit)

    fun getCollections(productId: Int?) = collectionsApi.getCollections(productId)

    /**
     * collectionId goes into the URL path, and the whole request, including that id, is also sent
     * as the body.
     */
    fun addProduct(req: AddProductCollectionRequest) =
        collectionsApi.addProductToCollection(req.collectionId, req)

    fun removeProduct(req: RemoveProductCollectionRequest) =
        collectionsApi.removeProductFromCollection(req.collectionId, req)
}
