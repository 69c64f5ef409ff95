/*
 * Adapts ProfileApi's change-password call into a BaseApiRequest, so the request reaches the API
 * through the createRequest hook.
 */
package app.state.provider

import api.ProfileApi
import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import io.reactivex.Observable

class ChangePasswordRemoteSource(private val profileApi: ProfileApi)
    : BaseApiRequest<ChangePasswordRequest, ClsResponseBaseWithResult>() {

    override fun createRequest(request: ChangePasswordRequest?): Observable<ClsResponseBaseWithResult> {
        // A null request throws NullPointerException here, before the API is called.
        return profileApi.changePassword(request!!)
    }

}
