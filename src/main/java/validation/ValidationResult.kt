/*
 * Holds the outcome of a rule check: Valid carries a null message, and Invalid carries a non-null
 * error message.
 */
package validation

sealed class ValidationResult(
    open val message: String?
) {
    class Valid : ValidationResult(message = null)

    class Invalid(
        override val message: String
    ) : ValidationResult(message)
}
