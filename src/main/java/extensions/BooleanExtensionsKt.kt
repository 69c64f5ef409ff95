/*
 * Null-safe Boolean defaults: null becomes false or true, and any other value passes through
 * unchanged.
 */
package extensions

fun Boolean?.orFalse() = this ?: false

fun Boolean?.orTrue() = this ?: true
