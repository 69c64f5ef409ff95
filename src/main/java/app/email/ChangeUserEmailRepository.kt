/*
 * Passes email change calls straight through to the Retrofit API, with no caching, mapping or
 * error handling of its own.
 */
package app.email

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import io.reactivex.Observable

class ChangeUserEmailRepository(private val changeUserEmailAPI: ChangeUserEmailApi) {
    fun changeUserEmail(
        verifyToken: String?,
        facebookAccessToken: String?,
        request: ChangeUserEmailRequest
    ): Observable<ClsResponseBaseWithResult> {
        return changeUserEmailAPI.changeUserEmail(verifyToken, facebookAccessToken, request)
    }
}
