/*
 * Multiplies by 1000 and treats null as 0, so 5 gives 5000. Very large values overflow Long
 * silently.
 */
package extensions

fun Long?.toMillis(): Long = (this ?: 0) * 1000
