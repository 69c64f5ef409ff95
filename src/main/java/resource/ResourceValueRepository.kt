/*
 * Passes a resource key to the resource API and returns its lookup Observable unchanged.
 */
package resource

import api.ResourceApi
import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse
import io.reactivex.Observable

class ResourceValueRepository(private val utilityApi: ResourceApi) {

    fun getResourceValue(key: String): Observable<ClsGetResourceValueResponse> {
        return utilityApi.getResourceValue(key)
    }
}
