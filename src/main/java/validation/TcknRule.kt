/*
 * Wraps the injected TcknValidator. Its false result becomes Invalid with errorMessage, and its
 * true result becomes Valid.
 */
package validation

import app.model.provider.TcknValidator
import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class TcknRule(
    val errorMessage: String,
    private val tcknValidator: TcknValidator
) : Rule2<String> {

    override fun validate(value: String): ValidationResult {
        if (!tcknValidator.validate(value)) return Invalid(errorMessage)

        return Valid()
    }
}
