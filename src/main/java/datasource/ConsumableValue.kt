package datasource

class ConsumableValue<T>(private val value: T) {
    private var consumed = false

    // Hands out the value only once; later calls return null
    fun consume(): T? =
        if (consumed) null
        else value.also { consumed = true }

    /**
     * Ignores the consumed flag and returns the value every time.
     */
    fun getValue(): T = value
}
