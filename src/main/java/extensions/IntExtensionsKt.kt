/*
 * Digit counting and a null-to-zero default for Int.
 */
package extensions

/**
 * Uses log10 of the absolute value, so -45 gives 1+1=2 and the sign is not counted. Zero is
 * handled separately because log10(0) is negative infinity.
 */
fun Int.digitCount(): Int {
    return if (this == 0) 1
    else 1 + kotlin.math.log10(kotlin.math.abs(toDouble())).toInt()
}

fun Int?.orZero() = this ?: 0
