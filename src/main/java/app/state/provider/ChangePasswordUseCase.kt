/*
 * Wraps the three password strings into a ChangePasswordRequest and passes it to the controller's
 * load. changePassword returns nothing, so the outcome is left to the controller.
 */
package app.state.provider

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import datasource.UseCaseController
import datasource.UseCaseRequest

class ChangePasswordUseCase(
    private val changePasswordResource: UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>
) {

    fun changePassword(currentPassword: String, newPassword: String, newPasswordAgain: String) {
        changePasswordResource.load(UseCaseRequest(ChangePasswordRequest(currentPassword, newPassword, newPasswordAgain)))
    }

}
