/*
 * Passes profile reads and updates straight through to ProfileApi and returns its Observables
 * unchanged, so callers subscribe to the API's streams directly.
 */
package app.network.provider

import api.ProfileApi
import app.personalinfo.UpdateUserInfoRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.obvevex.connection.responseclasses.ClsUserInfoResponse
import io.reactivex.Observable

class ProfileRepository(private val profileApi: ProfileApi){

    fun getUserInfo(): Observable<ClsUserInfoResponse> {
        return profileApi.getUserInfo()
    }

    fun updateProfile(birthDate: String?, gender: String?, updateRequest: UpdateUserInfoRequest): Observable<ClsResponseBaseWithResult>{
        // Birth date and gender may be null and are forwarded as they are, next to the full update
        // request.
        return profileApi.updateUserInfo(birthDate, gender, updateRequest)
    }

}
