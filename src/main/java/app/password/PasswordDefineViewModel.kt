/*
 * Saves a user's password through UpdatePasswordUseCase and turns each outcome into a
 * PasswordDefineEvent posted on results. savePassword shows a popup, builds a RuleSet with two
 * request checks (not empty, longer than five characters), then runs the use case with success and
 * failure callbacks. Each of the four outcome handlers dismisses that popup before posting its
 * event. ggFragmentManager is lateinit, so it must be assigned before savePassword is called.
 */
package app.password

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import datasource.MutableContent
import app.network.injection.RuleSet
import app.network.injection.ValidatedRequestRule
import app.password.usecase.UpdatePasswordUseCase
import app.password.usecase.UpdatePasswordUseCase.UpdatePasswordRequest
import com.obvevex.connection.responseclasses.ClsLoginResponse

class PasswordDefineViewModel constructor(private val updatePasswordUseCase: UpdatePasswordUseCase) : BaseViewModel() {

    val results = MutableContent<PasswordDefineEvent>()
    val errorMessage = MutableLiveData<String>()
    val text = MutableLiveData<String>()

    private fun handleAccepted(){
        ggFragmentManager.dismissPopup()
        results.setValue(PasswordDefineEvent.PasswordAccepted)
    }

    private fun handleRejected(){
        ggFragmentManager.dismissPopup()
        results.setValue(PasswordDefineEvent.PasswordRejected)
    }

    private fun responseFail(throwable: Throwable){
        ggFragmentManager.dismissPopup()
        results.setValue(PasswordDefineEvent.OnPasswordDefineFail(throwable))
    }

    private fun savePasswordSuccess(response: ClsLoginResponse){
        ggFragmentManager.dismissPopup()
        results.setValue(PasswordDefineEvent.OnPasswordDefineSuccess(response))
    }

    /**
     * Passes only for passwords of six or more characters: "abc123" has length 6, which is greater
     * than 5, so it passes, while "abc12" fails.
     */
    private fun checkLength(request: UpdatePasswordRequest?): Boolean{
        return request?.password?.length!! > 5
    }

    /**
     * Returns false for a null request, a null password or an empty string.
     */
    private fun checkNotEmpty(request: UpdatePasswordRequest?):Boolean {
        return !request?.password.isNullOrEmpty()
    }

    fun savePassword(password: String){
        ggFragmentManager.showPopupForCurrentApp()
        // Both rules have priority 1, and each one pairs a check with the handler that posts its
        // event.
        val rules = RuleSet<UpdatePasswordRequest, ClsLoginResponse>().apply {
            addRequestRule(
                ValidatedRequestRule(
                    onValidate = { request, _ -> checkNotEmpty(request) },
                    onFail = { _, _ -> handleAccepted() },
                    priority = 1
                )
            )
            addRequestRule(
                ValidatedRequestRule(
                    onValidate = { request, _ -> checkLength(request) },
                    onFail = { _, _ -> handleRejected() },
                    priority = 1
                )
            )
        }

        updatePasswordUseCase.execute(
            rules,
            onSuccess = this::savePasswordSuccess,
            onFail = this::responseFail,
            request = UpdatePasswordRequest(password)
        )
    }

    /**
     * Events posted on results: the two objects come from the request rules, and the two data
     * classes come from the use case callbacks.
     */
    sealed class PasswordDefineEvent {

        object PasswordAccepted : PasswordDefineEvent()
        object PasswordRejected : PasswordDefineEvent()

        data class OnPasswordDefineSuccess(private val clsLoginResponse: ClsLoginResponse) : PasswordDefineEvent()
        data class OnPasswordDefineFail(val throwable: Throwable) : PasswordDefineEvent()
    }
}
