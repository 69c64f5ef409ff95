/*
 * Contract shared by every validator here: a mutable value plus validate().
 */
package app.config

import validation.ValidationResult

interface ValidatedField<T> {
    var value: T
    fun validate(): ValidationResult
}
