package resource

import api.ResourceApi
import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse
import mz.m_2

class ResourceValueRepository(private val utilityApi: ResourceApi) {

    /**
     * Passes the key straight to the API with no checks.
     */
    fun getResourceValue(key: String): m_2<ClsGetResourceValueResponse> {
        return utilityApi.getResourceValue(key)
    }
}
