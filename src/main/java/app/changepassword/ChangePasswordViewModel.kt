/*
 * Holds the state of a change-password form, where text callbacks pass each input to the shared
 * validator and the validator's checks drive the icon and text-color LiveData beside the fields.
 * Error messages change only when the view calls the update*Error methods with a validity flag.
 * submitIfValid runs the validator's full check before sending the three LiveData values to the
 * use case.
 */
package app.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.changepassword2.PasswordFormValidator
import app.state.provider.ChangePasswordUseCase
import com.elrino.R

/**
 * Change password form UI state holder.
 * Exposes form progress, input values, validation indicators and error messages.
 */
class ChangePasswordViewModel(
    val progress: LiveData<Boolean>,
    private val changePasswordRepository: ChangePasswordUseCase,
    private val changePasswordValidatorHelper: PasswordFormValidator,
    val currentPasswordErrorMessage: MutableLiveData<String?>,
    val firstPasswordErrorMessage: MutableLiveData<String?>,
    val secondPasswordErrorMessage: MutableLiveData<String?>
) : BaseViewModel() {

    /**
     * Input change callbacks for the view
     */
    val onCurrentPasswordChanged = { currentPassword: String ->
        changePasswordValidatorHelper.setCurrentPassword(currentPassword)
    }
    /**
     * Changing either new-password field refreshes both indicator pairs, while the
     * current-password callback above refreshes none.
     */
    val onFirstPasswordChanged = { firstPassword: String ->
        changePasswordValidatorHelper.setFirstPassword(firstPassword)
        updateCurrentPasswordIndicators()
        updateFirstPasswordIndicators()
    }
    val onSecondPasswordChanged = { secondPassword: String ->
        changePasswordValidatorHelper.setSecondPassword(secondPassword)
        updateCurrentPasswordIndicators()
        updateFirstPasswordIndicators()
    }

    /**
     * Current values of the password inputs
     */
    val currentPassword = MutableLiveData("")
    /**
     * These start as empty strings, so the non-null assertions in submitChangePassword hold unless
     * a view writes null.
     */
    val firstPassword = MutableLiveData("")
    val secondPassword = MutableLiveData("")

    /**
     * Validity indicator icons and text colors
     */
    val currentPasswordIconResId = MutableLiveData(R.drawable.ic_warning_yellow)
    /**
     * Before any new-password input, both indicator rows show the yellow warning icon and the
     * neutral color.
     */
    val currentPasswordTextColor = MutableLiveData(R.color.black_87)
    val firstPasswordIconResId = MutableLiveData(R.drawable.ic_warning_yellow)
    val firstPasswordTextColor = MutableLiveData(R.color.black_87)

    /**
     * This reads the three LiveData values rather than the text the callbacks gave the validator,
     * so the two hold the same text only if the view writes both.
     */
    private fun submitChangePassword() = changePasswordRepository.changePassword(
        currentPassword = currentPassword.value!!,
        newPassword = firstPassword.value!!,
        newPasswordAgain = secondPassword.value!!
    )

    /**
     * A true flag clears the message with null. A false flag fetches the validator's text for its
     * latest input, so false here shows getCurrentPasswordError().
     */
    fun updateCurrentPasswordError(isCurrentPasswordValid: Boolean) {
        currentPasswordErrorMessage.value = if (isCurrentPasswordValid)
            null else changePasswordValidatorHelper.getCurrentPasswordError()
    }

    fun updateFirstPasswordError(isFirstPasswordValid: Boolean) {
        firstPasswordErrorMessage.value = if (isFirstPasswordValid)
            null else changePasswordValidatorHelper.getFirstPasswordError()
    }

    fun updateSecondPasswordError(isSecondPasswordValid: Boolean) {
        secondPasswordErrorMessage.value = if (isSecondPasswordValid)
            null else changePasswordValidatorHelper.getSecondPasswordError()
    }

    /**
     * This uses the validator's length check: true gives ic_checked with gg_green, and false gives
     * ic_warning_red with gg_red.
     */
    private fun updateCurrentPasswordIndicators() {
        val isPasswordLengthValid = changePasswordValidatorHelper.isPasswordLengthValid()
        currentPasswordIconResId.value = getValidityIconResId(isPasswordLengthValid)
        currentPasswordTextColor.value = getValidityTextColor(isPasswordLengthValid)
    }

    /**
     * This uses the letter-and-digit check with the same true/false icon and color mapping.
     */
    private fun updateFirstPasswordIndicators() {
        val isPasswordLetterAndDigitValid =
            changePasswordValidatorHelper.isPasswordLetterAndDigitValid()
        firstPasswordIconResId.value = getValidityIconResId(isPasswordLetterAndDigitValid)
        firstPasswordTextColor.value = getValidityTextColor(isPasswordLetterAndDigitValid)
    }

    private fun getValidityTextColor(isValid: Boolean) =
        if (isValid) R.color.gg_green else R.color.gg_red

    private fun getValidityIconResId(isValid: Boolean) =
        if (isValid) R.drawable.ic_checked else R.drawable.ic_warning_red

    /**
     * When validateAll returns false, nothing is submitted and no error message is set here.
     */
    fun submitIfValid() {
        if (changePasswordValidatorHelper.validateAll())
            submitChangePassword()
    }
}
