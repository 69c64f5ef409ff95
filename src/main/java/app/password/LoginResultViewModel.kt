/*
 * ViewModel that holds one MutableContent slot for a login response and returns that same instance
 * from its getter.
 */
package app.password

import app.base.BaseViewModel
import datasource.MutableContent
import com.obvevex.connection.responseclasses.ClsLoginResponse

class LoginResultViewModel : BaseViewModel() {
    private val loginResponse = MutableContent<ClsLoginResponse>()
    fun getLoginResponse(): MutableContent<ClsLoginResponse> {
        return loginResponse
    }
}
