/*
 * Fetches one page of a collection's content and stamps paging fields onto successful responses.
 */
package app.collection

import adapter2.CollectionRepository
import app.network.injection.BaseApiRequest
import com.v2.collections.data.GetCollectionContentRequest
import com.v2.collections.data.GetCollectionDetailResponse
import io.reactivex.Observable

class CollectionContentUseCase(
    private val collectionRepository: CollectionRepository
) : BaseApiRequest<GetCollectionContentRequest, GetCollectionDetailResponse>() {

    override fun createRequest(request: GetCollectionContentRequest?): Observable<GetCollectionDetailResponse> {
        // A null request throws here, before the repository is called.
        return collectionRepository.getCollectionContent(request!!).doOnNext {
            // Only responses with err 0 are stamped; page 2 yields currentPage 2 and nextPage 3.
            if (it.err == 0) {
                it.currentPage = request.page
                it.nextPage = request.page + 1
            }
        }
    }

}
