package app.email

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import mz.m_2

class ChangeUserEmailRepository(private val changeUserEmailAPI: ChangeUserEmailApi) {
    fun changeUserEmail(
        verifyToken: String?,
        facebookAccessToken: String?,
        request: ChangeUserEmailRequest
    ): m_2<ClsResponseBaseWithResult> {
        // Pass-through: the tokens and the request reach the API exactly as given.
        return changeUserEmailAPI.changeUserEmail(verifyToken, facebookAccessToken, request)
    }
}
