/*
 * Builds the observable for a username change through ProfileApi and converts the base response
 * into a ChangeUserNameResponse carrying the requested name.
 */
package app.profile

import api.ProfileApi
import app.network.injection.BaseApiRequest
import app.profile.username.ChangeUserNameParams
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.ui.profile.userinfo.changeusername.model.ChangeUserNameResponse
import io.reactivex.Observable

class ChangeUserNameRequest(profileAPI: ProfileApi, private val userName: String?, private val userToken: String?) : BaseApiRequest<ChangeUserNameParams, ChangeUserNameResponse>() {

    private var profileApi: ProfileApi = profileAPI

    /**
     * params must be non-null or !! throws; a null userName or userToken is sent as an empty
     * string in its token argument.
     */
    override fun createRequest(params: ChangeUserNameParams?): Observable<ChangeUserNameResponse> {
        return profileApi
                .updateUser(verifyToken = userName.orEmpty(), facebookToken = userToken.orEmpty(), body = params!!)
                .map { clsResponseBase -> clsResponseBase.toResponse(params) }
    }

    /**
     * The new response takes its user name from the request and copies result, msg, err and
     * timeElapsed from the server reply.
     */
    private fun ClsResponseBaseWithResult.toResponse(request: ChangeUserNameParams): ChangeUserNameResponse {
        return ChangeUserNameResponse(request.userName).apply {
            result = this@toResponse.result
            msg = this@toResponse.msg
            err = this@toResponse.err
            timeElapsed = this@toResponse.timeElapsed
        }
    }
}
