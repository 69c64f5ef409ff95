/*
 * Fits the email change call into the BaseApiRequest shape, sending the tokens fixed at
 * construction with every request.
 */
package app.email

import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import io.reactivex.Observable

class ChangeUserEmailUseCase(private val changeUserEmailRepository: ChangeUserEmailRepository,
                             private val verifyToken: String?,
                             private val facebookAccessToken: String?) : BaseApiRequest<ChangeUserEmailRequest, ClsResponseBaseWithResult>() {
    override fun createRequest(request: ChangeUserEmailRequest?): Observable<ClsResponseBaseWithResult> {
        // A null request throws IllegalArgumentException here, before any network Observable is
        // built.
        require(request != null)
        return changeUserEmailRepository.changeUserEmail(verifyToken,facebookAccessToken,request)
    }

}
