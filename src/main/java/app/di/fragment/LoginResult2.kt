/*
 * Outcome of an email login: the server response on success, or an optional message on failure.
 */
package app.di.fragment

import com.obvevex.connection.responseclasses.ClsLoginResponse

sealed class LoginResult2 {
    data class Success(val response: ClsLoginResponse) : LoginResult2()
    data class Fail(val message: String?) : LoginResult2()
}
