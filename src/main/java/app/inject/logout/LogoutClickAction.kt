/*
 * Turns a click into a logout request: onClick calls load on the injected use-case controller with
 * a Unit request, and the controller's response is not read here.
 */
package app.inject.logout

import android.content.Context
import app.ClickAction
import com.v2.profile.logout.LogoutResponse
import datasource.UseCaseController
import datasource.UseCaseRequest

class LogoutClickAction(context: Context,
                        private val logoutDataSource: UseCaseController<Unit, LogoutResponse>): ClickAction {

    override fun onClick() { requestLogout() }

    private fun requestLogout() {
        logoutDataSource.load(UseCaseRequest(request = Unit))
    }

}
