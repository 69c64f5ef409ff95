/*
 * This is the contract that every rule here implements: it takes a value of type T and returns a
 * ValidationResult.
 */
package validation

interface Rule2<T> {
    fun validate(value: T): ValidationResult
}
