/*
 * Adapts a java.util.Random, supplied by subclasses, to the Random2 operations.
 */
package app.random

abstract class BaseRandom : Random2() {
    internal abstract val implementation: java.util.Random

    /**
     * Returns the top `until` bits of one draw, so 3 gives a value from 0 to 7, and 0 gives 0.
     */
    override fun nextIntUntil(until: Int): Int = takeUpperBits(implementation.nextInt(), until)

    override fun nextInt2(): Int = implementation.nextInt()

    override fun nextIntBounded(bound: Int): Int = implementation.nextInt(bound)
}
