/*
 * Removes products from a collection, copying the request's collection id and product ids onto
 * each emitted response so subscribers know which removal it answers.
 */
package app.collection

import adapter2.CollectionRepository
import app.network.injection.BaseApiRequest
import com.v2.collections.data.RemoveProductCollectionRequest
import com.v2.collections.data.RemoveProductCollectionResponse
import io.reactivex.Observable

class RemoveProductCollectionUseCase(private val collectionRepository: CollectionRepository) :
    BaseApiRequest<RemoveProductCollectionRequest, RemoveProductCollectionResponse>() {

    override fun createRequest(request: RemoveProductCollectionRequest?): Observable<RemoveProductCollectionResponse> {
        // A null request throws before the repository is called.
        return collectionRepository.removeProduct(request!!)
            .doOnNext { it.collectionId = request.collectionId; it.productIds = request.productIds }
    }

}
