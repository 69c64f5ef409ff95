/*
 * Holds the three password fields of a change-password form inside their validators and publishes
 * per-field error text through three LiveData messages. Setters store the typed value and clear
 * that field's error. The getters re-run one validator and return its message without posting
 * anything. validateAll checks all three fields together and, only when each passes, also requires
 * the new password and its repeat to be equal. Length and letter-and-digit checks on the new
 * password are delegated to the shared validate utils.
 */
package app.changepassword2

import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.config.NewPasswordValidator
import app.config.PasswordRequiredValidator
import app.config.PasswordVerifyValidator
import com.elrino.R
import com.obvevex.customcomponents.textinputcomponents.componentsvalidator.PasswordValidateUtils
import validation.ValidationResult

class PasswordFormValidator(private val currentPasswordValidator: PasswordRequiredValidator,
                                     private val firstPasswordValidator: NewPasswordValidator,
                                     private val secondPasswordValidator: PasswordVerifyValidator,
                                     private val currentPasswordErrorMessage: MutableLiveData<String?>,
                                     private val firstPasswordErrorMessage: MutableLiveData<String?>,
                                     private val secondPasswordErrorMessage: MutableLiveData<String?>,
                                     private val resourceHelper: ContextResources,
                                     private val validateUtils: PasswordValidateUtils) {

    /**
     * Compares the raw values held by the new-password and repeat validators. This is checked only
     * after all three validators pass.
     */
    private fun passwordsMatch() = firstPasswordValidator.value == secondPasswordValidator.value

    /**
     * Each call runs the validator afresh and returns its message. The error LiveData is left
     * untouched, so the UI does not see this result unless the caller posts it.
     */
    fun getCurrentPasswordError(): String? = currentPasswordValidator.validate().message

    fun getFirstPasswordError(): String? = firstPasswordValidator.validate().message


    fun getSecondPasswordError(): String? = secondPasswordValidator.validate().message

    fun isPasswordLengthValid() =
            validateUtils.getPasswordLengthValidation(firstPasswordValidator.value)

    fun isPasswordLetterAndDigitValid() =
            validateUtils.getPasswordLetterAndDigitValidation(firstPasswordValidator.value)

    /**
     * postValue delivers on the main thread later, so the stale error clears when the UI loop runs
     * rather than within this call.
     */
    fun setCurrentPassword(value: String) {
        currentPasswordValidator.value = value
        currentPasswordErrorMessage.postValue(null)
    }

    fun setFirstPassword(value: String) {
        firstPasswordValidator.value = value
        firstPasswordErrorMessage.postValue(null)
    }

    fun setSecondPassword(value: String) {
        secondPasswordValidator.value = value
        secondPasswordErrorMessage.postValue(null)
    }

    /**
     * Each validator runs exactly once, before any check, so all three results are ready to post.
     * Example: if all three are valid but the repeat text differs, only the repeat field gets the
     * mismatch string, and the other two error messages keep whatever they held.
     */
    fun validateAll(): Boolean {
        val currentPasswordResult = currentPasswordValidator.validate()
        val firstPasswordResult = firstPasswordValidator.validate()
        val secondPasswordResult = secondPasswordValidator.validate()
        if (currentPasswordResult is ValidationResult.Valid
                && firstPasswordResult is ValidationResult.Valid
                && secondPasswordResult is ValidationResult.Valid) {
            if (passwordsMatch()) {
                return true
            } else {
                secondPasswordErrorMessage.postValue(resourceHelper.getString(R.string.passwordMismatch))
                return false
            }
        } else {
            // When any field fails, all three messages are posted. A valid field therefore gets
            // whatever message its Valid result carries, which replaces any earlier error shown
            // for it.
            firstPasswordErrorMessage.postValue(firstPasswordResult.message)
            secondPasswordErrorMessage.postValue(secondPasswordResult.message)
            currentPasswordErrorMessage.postValue(currentPasswordResult.message)
            return false
        }
    }
}
