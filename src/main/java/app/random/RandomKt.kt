package app.random

/**
 * Gets a message for the specified empty range for use in `require` functions of ranges.
 */
@PublishedApi
internal fun emptyRangeMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

@PublishedApi
internal fun checkRange(from: Int, until: Int) {
    require(until > from) { emptyRangeMessage(from, until) }
}

/**
 * Calculates the floor of the specified [Int] number
 * in the base-2 logarithm.
 */
@PublishedApi
internal fun Int.floorLog2(): Int {
    // Example: 8 has 28 leading zero bits, so 32 - 1 - 28 = 3.
    return Int.SIZE_BITS - 1 - this.countLeadingZeroBits()
}

@PublishedApi
internal fun Random2.nextIntInRange(range: IntRange): Int {
    val origin = range.first
    val bound = range.last

    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    } else if (bound < Int.MAX_VALUE) {
        return this.nextIntRange(origin, bound + 1)
    } else if (origin > Int.MIN_VALUE) {
        return this.nextIntRange(origin - 1, bound) + 1
    } else {
        // The range covers every Int, so any draw is valid.
        return this.nextInt2()
    }
}

/**
 * Gets a certain number of the [source]'s upper bits.
 */
@PublishedApi
internal fun takeUpperBits(source: Int, bitCount: Int): Int =
    (source ushr (Int.SIZE_BITS - bitCount)) and (-bitCount shr 31)
