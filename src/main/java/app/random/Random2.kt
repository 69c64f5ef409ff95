package app.random

import app.platform.Platform
import java.io.Serializable

/**
 * Source of random [Int] values.
 *
 * Subclasses supply [nextIntUntil], [nextInt2] and [nextIntBounded]; [Default] delegates every call
 * to the platform's random generator.
 */
abstract class Random2 {
    internal abstract fun nextIntUntil(until: Int): Int

    /**
     * Returns a random 32-bit integer number.
     */
    abstract fun nextInt2(): Int

    internal abstract fun nextIntBounded(bound: Int): Int

    /**
     * Generates and retrieves a random number from [from] (inclusive) until [until] (exclusive).
     *
     * @throws IllegalArgumentException when [from] is greater than or equal to [until].
     */
    open fun nextIntRange(from: Int, until: Int): Int {
        checkRange(from, until)

        val size = until - from
        // A difference of exactly 2^31 wraps to Int.MIN_VALUE but is still a power of two and
        // handled here.
        if (size > 0 || size == Int.MIN_VALUE) {
            if (size and -size == size) { // Check if size is a power of 2
                // Example: size 8 gives floorLog2 3, so three upper bits yield 0..7.
                return from + nextIntUntil(size.floorLog2())
            }

            var rnd: Int
            do {
                // ushr 1 keeps bits non-negative, so bits % size is never negative.
                val bits = nextInt2() ushr 1
                rnd = bits % size
                // Draws from the incomplete last block are rejected so every value stays equally likely
            } while (bits - rnd + (size - 1) < 0)
            return from + rnd
        }

        // The range is too wide for an Int size; draw until a value falls inside it
        var rnd: Int

        do {
            rnd = nextInt2()
        } while (rnd < from || rnd >= until)

        return rnd
    }

    /**
     * The default implementation for generating random numbers
     * with the underlying platform source of randomness.
     */
    companion object Default : Random2(), Serializable {
        /**
         * Every Default call delegates to this platform generator.
         */
        private val platformRandom: Random2 = Platform.current.defaultRandom()

        /**
         * Serialization writes SerializedForm, which resolves back to Default, so deserializing
         * never creates a second instance.
         */
        private fun writeReplace(): Any = SerializedForm

        private object SerializedForm : Serializable {
            @Suppress("unused")
            private fun readResolve(): Any = Default
        }

        override fun nextIntUntil(until: Int): Int = platformRandom.nextIntUntil(until)

        override fun nextInt2(): Int = platformRandom.nextInt2()

        override fun nextIntBounded(bound: Int): Int = platformRandom.nextIntBounded(bound)

        override fun nextIntRange(from: Int, until: Int): Int = platformRandom.nextIntRange(from, until)
    }
}
