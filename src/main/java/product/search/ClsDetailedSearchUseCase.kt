/*
 * Sends a detailed search request through the API client as a request use case.
 */
package product.search

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import io.reactivex.Observable

class ClsDetailedSearchUseCase(private var ggRepo: ApiClient) :
    BaseApiRequest<ClsDetailedSearchRequest, ClsDetailedSearchResponse>() {
    override fun createRequest(request: ClsDetailedSearchRequest?): Observable<ClsDetailedSearchResponse> {
        // The request must be non-null; a null one throws NullPointerException before any call is
        // made.
        return ggRepo.detailedSearch(request!!)
    }
}
