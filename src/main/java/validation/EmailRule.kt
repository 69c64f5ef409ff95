/*
 * Returns Invalid with errorMessage unless the whole value matches Android's
 * Patterns.EMAIL_ADDRESS; otherwise returns Valid.
 */
package validation

import android.util.Patterns
import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class EmailRule(
    val errorMessage: String
) : Rule2<String> {

    override fun validate(value: String): ValidationResult {
        if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) return Invalid(errorMessage)

        return Valid()
    }
}
