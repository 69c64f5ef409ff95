/*
 * Deletes a collection through the repository and stamps each emitted response with the id taken
 * from the request, so subscribers learn which collection was deleted.
 */
package account.di

import adapter2.CollectionRepository
import app.network.injection.BaseApiRequest
import com.v2.collections.data.DeleteCollectionRequest
import com.v2.collections.data.DeleteCollectionResponse
import io.reactivex.Observable

class DeleteCollectionUseCase(private val collectionsRepository: CollectionRepository) : BaseApiRequest<DeleteCollectionRequest, DeleteCollectionResponse>() {

    private fun copyCollectionId(request: DeleteCollectionRequest, response: DeleteCollectionResponse) {
        response.collectionId = request.collectionId
    }

    override fun createRequest(request: DeleteCollectionRequest?): Observable<DeleteCollectionResponse> {
        // doOnNext runs before each item reaches subscribers; a null response item throws here
        // through the !! on it.
        return collectionsRepository.deleteCollection(request!!).doOnNext {
            copyCollectionId(request, it!!)
        }
    }
}
