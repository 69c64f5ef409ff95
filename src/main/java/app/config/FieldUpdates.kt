/*
 * Assigns a field's value, then returns that value's validation result.
 */
package app.config

import validation.ValidationResult

fun <T> ValidatedField<T>.setAndValidate(newValue: T): ValidationResult {
    value = newValue
    return validate()
}
