/*
 * Fails only the empty string, so a value made only of spaces passes. Equality compares the class
 * and errorMessage.
 */
package validation

import app.LiveDataHasher
import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class NotEmptyRule(
    val errorMessage: String
) : Rule2<String> {

    override fun validate(value: String): ValidationResult {
        if (value.isEmpty()) return Invalid(errorMessage)

        return Valid()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotEmptyRule

        if (errorMessage != other.errorMessage) return false
        return true
    }

    /**
     * hashCode uses only errorMessage, which is the single field that equals compares.
     */
    override fun hashCode(): Int =
        LiveDataHasher.hashLiveDataValues(errorMessage)
}
