/*
 * Wraps one ValidatedField and exposes its validation outcome as LiveData. setAndValidate stores a
 * value and publishes the result, while isValid and getFirstError re-run validate on demand; only
 * isValid touches the error message and the invalid flag. Every update uses setValue, so calls
 * belong on the main thread.
 */
package app.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import validation.ValidationResult

class FieldState<T>(
    private val validator: ValidatedField<T>
) {
    private val invalidFlag = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String?>()
    private val validationResult = MutableLiveData<ValidationResult>()

    fun getErrorMessage() = errorMessage
    fun getInvalidFlag() = invalidFlag
    fun getValidationResult(): LiveData<ValidationResult> = validationResult
    fun getValidator(): ValidatedField<T> = validator

    /**
     * Updates validationResult only; errorMessage and invalidFlag keep their last values until
     * isValid runs.
     */
    fun setAndValidate(newValue: T) {
        validator.value = newValue
        validationResult.setValue(validator.validate())
    }

    fun isValid(): Boolean {
        val result = validator.validate()
        validationResult.setValue(result)
        return when (result) {
            is ValidationResult.Invalid -> {
                invalidFlag.setValue(true)
                errorMessage.setValue(result.message)
                false
            }
            else -> {
                errorMessage.setValue(null)
                true
            }
        }
    }

    fun getFirstError(): String? {
        val result = validator.validate()
        validationResult.setValue(result)
        return result.message
    }

    fun clearError() {
        errorMessage.setValue(null)
    }
}
