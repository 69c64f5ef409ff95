/*
 * Gives each thread its own java.util.Random, created on that thread's first use, so threads never
 * share one generator.
 */
package app.random

class DefaultRandom : BaseRandom() {
    private val implStorage = RandomStorage()

    override val implementation: java.util.Random
        get() = implStorage.get()

    private class RandomStorage : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random = java.util.Random()
    }
}
