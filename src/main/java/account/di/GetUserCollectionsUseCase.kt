/*
 * Loads collections from the repository, passing along the product id carried by the request.
 */
package account.di

import adapter2.CollectionRepository
import app.network.injection.BaseApiRequest
import com.v2.collections.data.GetCollectionsResponse
import com.v2.collections.data.GetUserCollectionsRequest
import io.reactivex.Observable

class GetUserCollectionsUseCase(private val collectionsRepository: CollectionRepository)  : BaseApiRequest<GetUserCollectionsRequest, GetCollectionsResponse>() {
    /**
     * A null request does not throw here; it simply sends a null productId.
     */
    override fun createRequest(request: GetUserCollectionsRequest?): Observable<GetCollectionsResponse> = collectionsRepository.getCollections(productId = request?.productId)
}
