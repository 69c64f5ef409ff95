package app.email

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import i20.a_2
import i20.i_2
import i20.o_2
import mz.m_2

/**
 * Both tokens are nullable, while the request itself must be non-null.
 */
interface ChangeUserEmailApi {

    @o_2("service/registration/email/change")
    fun changeUserEmail(
        @i_2("Verify-Token") verifyToken: String?,
        @i_2("Facebook-Access-Token") facebookAccessToken: String?,
        @a_2 request: ChangeUserEmailRequest
    ): m_2<ClsResponseBaseWithResult>
}
