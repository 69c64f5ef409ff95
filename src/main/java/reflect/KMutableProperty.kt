package reflect

/**
 * Mutable property that exposes a setter alongside the getter it inherits.
 */
interface KMutableProperty<V> : KPropertyWithGetter<V>, KPropertyBase<V> {
    /**
     * Returns the setter of this mutable property.
     */
    val setter: Setter<V>

    /**
     * Represents a setter of a mutable property.
     * Setter extends the [Function] interface to allow calling it as a function.
     */
    interface Setter<V> : SuspendFunction<V>, (V) -> Unit
}
