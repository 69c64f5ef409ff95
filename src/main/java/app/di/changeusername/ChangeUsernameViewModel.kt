/*
 * Holds the username form state for the change screen. submitUsername validates newUsername and
 * writes any validation message to usernameError; otherwise it forwards the name to the
 * repository, whose success and error messages are exposed here unchanged.
 */
package app.di.changeusername

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.setAndValidate
import app.dialog.NewUsernameRules
import com.v2.ui.profile.userinfo.changeusername.model.ChangeUserNameResponse
import datasource.MutableContent
import user.UserSessionManager
import validation.ValidationResult

class ChangeUsernameViewModel(
    val progress: LiveData<Boolean>,
    val changeUsernameSuccessLiveData: LiveData<ChangeUserNameResponse>,
    val changeUsernameFailedLiveData: LiveData<Throwable>,
    val changeUsernameDoneClickListener: ChangeUsernameSubmitter,
    private val changeUsernameRepository: ChangeUsernameRepository,
    private val usernameValidator: NewUsernameRules,
    userManager: UserSessionManager,
) : BaseViewModel() {

    /**
     * Starts as an empty string, so the !! in submitUsername holds unless a null is posted.
     */
    val newUsername: MutableLiveData<String> = MutableLiveData("")
    val usernameError: MutableLiveData<String?> = MutableLiveData()
    /**
     * getNick is called once, on the first read of currentUsername; later reads return that cached
     * value.
     */
    private val usernameSupplier = lazy { userManager.getNick() }

    /**
     * Resolved on first access and then reused, so observers get the same MutableContent instances
     * the repository writes to.
     */
    private val successMessageLazy = lazy { changeUsernameRepository.successMessage }
    val successMessage: MutableContent<String?> get() = successMessageLazy.value

    private val errorMessageLazy = lazy { changeUsernameRepository.errorMessage }
    val errorMessage: MutableContent<String> get() = errorMessageLazy.value

    val currentUsername: String get() = usernameSupplier.value

    fun submitUsername() {
        val username = newUsername.value!!
        val result = usernameValidator.setAndValidate(username)
        if (result is ValidationResult.Invalid) {
            usernameError.setValue(result.message)
            return
        }

        changeUsernameRepository.submitUsername(username)
    }
}
