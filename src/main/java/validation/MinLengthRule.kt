/*
 * Fails values shorter than minLength with errorMessage, so an empty string fails whenever
 * minLength is above zero. Instances compare by value rather than by identity.
 */
package validation

import app.LiveDataHasher
import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class MinLengthRule(
    val errorMessage: String,
    private val minLength: Int
) : Rule2<String> {

    private fun validateLength(value: String): ValidationResult {
        if (value.length < minLength) return Invalid(errorMessage)

        return Valid()
    }

    override fun validate(value: String): ValidationResult {
        return validateLength(value)
    }

    /**
     * Two rules are equal when their class, errorMessage and minLength all match, and hashCode is
     * built from those same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MinLengthRule

        if (errorMessage != other.errorMessage) return false
        return minLength == other.minLength
    }

    override fun hashCode(): Int =
        LiveDataHasher.hashLiveDataValues(errorMessage, minLength)
}
