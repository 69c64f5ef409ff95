/*
 * Sends a profile update. It maps the form data to an UpdateUserInfoRequest and calls
 * ProfileRepository.updateProfile with the access token and user id fixed at construction. The
 * call returns the repository's Observable unchanged.
 */
package app.personalinfo

import app.network.injection.BaseApiRequest
import app.network.provider.ProfileRepository
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import io.reactivex.Observable

class UpdatePersonalInfoUseCase(
    private val accessToken: String?,
    private val userId: String?,
    private val repository: ProfileRepository
) : BaseApiRequest<UpdateUserInfoData, ClsResponseBaseWithResult>() {

    /**
     * phone goes to the request's phone field, and gsmCode keeps its name.
     */
    private fun UpdateUserInfoData.toRequest(): UpdateUserInfoRequest {
        return UpdateUserInfoRequest(
            name = name,
            surname = surname,
            phone = phone,
            gsmCode = gsmCode,
            birthDate = birthDate,
            gender = gender
        )
    }

    override fun createRequest(param: UpdateUserInfoData?): Observable<ClsResponseBaseWithResult> {
        // A null param throws IllegalArgumentException before any repository call is made.
        require(param != null)
        return repository.updateProfile(
            accessToken, userId,
            param.toRequest()
        )
    }
}
