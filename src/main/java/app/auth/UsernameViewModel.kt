/*
 * Collects a username, checks it with UsernameRequiredValidator and, only when it is valid, runs
 * ForgotPasswordUseCase through a use-case controller. isSuccess, error and isLoading are all
 * mapped from that controller's result and loadState. The validator keeps its own copy of the
 * text, so onUsernameChanged must be called on each edit: submit validates that copy but sends the
 * username LiveData value.
 */
package app.auth

import account.forgotpassword.ForgotPasswordUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ResultState
import app.base.BaseViewModel
import app.config.UsernameRequiredValidator
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.mapLiveData
import validation.ValidationResult

class UsernameViewModel(
    useCase: ForgotPasswordUseCase,
    private val usernameValidator: UsernameRequiredValidator,
) : BaseViewModel() {
    /**
     * The controller starts with a null request; submit supplies a real one through load.
     */
    private val usernameState =
        UseCaseControllerImpl.create(
            useCase = useCase,
            request = null,
        )
    val isSuccess = usernameState.result.mapLiveData { it is ResultState.Success }
    val error = usernameState.result.mapLiveData { (it as? ResultState.Error)?.throwable }
    val isLoading =
        usernameState.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }
    val username = MutableLiveData("")
    val usernameError = MutableLiveData<String?>(null)

    // Passes the typed text to the validator and clears the shown error.
    val onUsernameChanged: (String) -> Unit = {
        usernameValidator.value = it
        usernameError.postValue(null)
    }

    /**
     * Passing true clears the error, while false runs validation again and shows its message,
     * which may be null.
     */
    fun updateUsernameError(valid: Boolean) {
        usernameError.postValue(
            when (valid) {
                false -> usernameValidator.validate().message
                else -> null
            }
        )
    }

    fun submit() {
        val result = usernameValidator.validate()
        when (result) {
            is ValidationResult.Valid -> {
                usernameState.load(
                    request = UseCaseRequest(
                        username.value!!,
                    )
                )
            }

            else -> {
                // Any result other than Valid shows its message and does not call the use case.
                usernameError.postValue(result.message)
            }
        }
    }
}
