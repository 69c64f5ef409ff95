/*
 * Runs the email change screen. onSubmit checks the typed address, and if it is valid it starts
 * the change request through the use case controller with ChangeEmailRule's rule set attached. A
 * failed check sends its message to errorMessage, and loading follows the controller's load state.
 * The keyboard is hidden and the confirmation is logged only after the check passes, just before
 * the request is sent.
 */
package app.changeemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.KeyboardHelper
import app.base.BaseViewModel
import app.config.EmailValidator
import app.email.ChangeUserEmailRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.ui.profile.email.analytics.ChangeEmailAnalyticsReporter
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.mapLiveData
import textfilter.DomainCharFilter
import user.UserSessionManager
import validation.ValidationResult

/**
 * E-posta değiştirme işlemlerini yöneten ViewModel.
 */
class ChangeEmailViewModel(
    private val userManager: UserSessionManager,
    private val emailValidator: EmailValidator,
    private val changeEmailDataSource: UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult>,
    private val keyboardUtil: KeyboardHelper,
    private val changeEmailAnalyticsReporter: ChangeEmailAnalyticsReporter,
    val changeEmailResultEvent: ContentStream<ChangeEmailResult>,
    val verifyTokenEventObservable: MutableContent<String>,
    private val changeEmailRule: ChangeEmailRule
): BaseViewModel() {

    /**
     * Read from the session once, on first access, so later session changes do not show here.
     */
    val userEmail: String by lazy { userManager.getEmail() }

    val emailStatus: DomainCharFilter by lazy { DomainCharFilter }

    val emailInput = MutableLiveData("")

    /**
     * True only while the controller reports LOADING; every other state maps to false.
     */
    val loading: LiveData<Boolean> = changeEmailDataSource.loadState.mapLiveData {
        it == UseCaseController.LoadState.LOADING
    }

    private val _errorMessage = MutableLiveData<String>()

    val errorMessage: LiveData<String>
        get() = _errorMessage

    private fun submitEmail(email: String) {
        keyboardUtil.hideKeyboard()
        changeEmailAnalyticsReporter.reportEmailChangeConfirmed()
        val request = ChangeUserEmailRequest(email)
        changeEmailDataSource.load(UseCaseRequest(request, changeEmailRule.resultHolder))
    }

    fun onSubmit() {
        // A null input is treated as empty, so the validator always receives a string.
        val email = emailInput.value.orEmpty()
        // The validator holds the value it checks, so it must be set before validate() is called.
        emailValidator.value = email
        // Invalid results post their message, which is delivered on the main thread, and only the
        // latest of several quick posts is kept.
        when (val result = emailValidator.validate()) {
            is ValidationResult.Valid -> submitEmail(email)
            is ValidationResult.Invalid -> _errorMessage.postValue(result.message)
        }
    }
}
