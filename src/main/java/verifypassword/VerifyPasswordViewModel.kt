/*
 * Holds the state for a screen where the signed-in user re-enters their password. onVerify stores
 * each entered password in PasswordFieldController and clears the error. submit validates through
 * that controller and then sends the email and the stored password through VerifyPasswordUseCase.
 * Success publishes the returned token on result, and failure publishes the exception message on
 * error, with loading toggled around the call.
 */
package verifypassword

import androidx.lifecycle.MutableLiveData
import app.auth.password.PasswordFieldController
import app.base.BaseViewModel
import app.factory2.VerifyPasswordRequest
import app.factory2.VerifyPasswordUseCase
import com.v2.auth.verifypassword.data.VerifyTokenInfoResponse
import datasource.MutableContent
import user.UserSessionManager

class VerifyPasswordViewModel(
    private val verifyPasswordUseCase: VerifyPasswordUseCase,
    private val validateHelper: PasswordFieldController,
    userManager: UserSessionManager
) : BaseViewModel() {
    /**
     * Pre-filled from the session nick, which is sent as the email in the request.
     */
    val email = MutableLiveData<String>(userManager.getNick())
    val loading = MutableLiveData(false)
    val password = MutableLiveData("")
    val error = MutableLiveData<String?>(null)
    val passwordVisible = MutableLiveData(true)
    val result = MutableContent<String?>()

    fun setPasswordVisible(visibility: Boolean) = passwordVisible.setValue(visibility)

    fun submit() {
        // Validation failure shows the controller's error text and never starts a request or
        // touches loading.
        if(!validateHelper.isPasswordValid()) {
            error.postValue(validateHelper.passwordError)
            return
        }
        verifyPassword()
    }

    private fun verifyPassword() {
        loading.postValue(true)
        // The password comes from validateHelper, not from the password LiveData. A null email is
        // sent as an empty string.
        val request = VerifyPasswordRequest(email.value ?: "", validateHelper.password)
        verifyPasswordUseCase.execute(
            onSuccess = ::responseSuccess,
            onFail = ::responseFail,
            request = request
        )
    }

    private fun responseFail(it: Throwable) {
        loading.postValue(false)
        error.postValue(it.message)
    }

    /**
     * The token is nested as data.data.token in the response and is what the screen receives as
     * its result.
     */
    private fun responseSuccess(data: VerifyTokenInfoResponse) {
        loading.postValue(false)
        result.setValue(data.data.token)
    }

    /**
     * Each new password is handed to the controller, and any previous error is cleared so stale
     * messages disappear.
     */
    val onVerify: (String) -> Unit = {
        validateHelper.setPassword(it)
        error.postValue(null)
    }
}
