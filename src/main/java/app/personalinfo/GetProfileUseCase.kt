/*
 * Fetches the user's profile from the repository; the Unit request carries no data and only has to
 * be non-null.
 */
package app.personalinfo

import app.network.injection.BaseApiRequest
import app.network.provider.ProfileRepository
import com.obvevex.connection.responseclasses.ClsUserInfoResponse
import io.reactivex.Observable

class GetProfileUseCase(private val repository: ProfileRepository) : BaseApiRequest<Unit, ClsUserInfoResponse>() {

    override fun createRequest(request: Unit?): Observable<ClsUserInfoResponse> {
        // Throws IllegalArgumentException when request is null.
        require(request != null)
        return repository.getUserInfo()
    }

}
