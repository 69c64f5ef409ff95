/*
 * Fetches a resource value from the repository by the request's resource name as an RxJava
 * Observable.
 */
package app.resourcevalue

import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse
import io.reactivex.Observable
import resource.ResourceValueRepository

class GetResourceValueUseCase(private val repository: ResourceValueRepository) :
        BaseApiRequest<GetResourceValueRequest, ClsGetResourceValueResponse>() {

    override fun createRequest(request: GetResourceValueRequest?): Observable<ClsGetResourceValueResponse> {
        // A null request throws IllegalArgumentException before the repository is called.
        requireNotNull(request)
        return repository.getResourceValue(request.resourceName)
    }
}
