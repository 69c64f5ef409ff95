package reflect

/**
 * Also a (T) -> V, so property(receiver) gives the same value as get(receiver).
 */
interface KPropertyWithReceiver<T, out V> : KPropertyBase<V>, (T) -> V {
    /**
     * Returns the value of this property on class [T].
     */
    fun get(receiver: T): V

    /**
     * Returns the getter of this property.
     */
    val getter: ReceiverGetter<T, V>

    /**
     * Represents a getter of a property.
     * Getter extends the [Function] interface to allow calling it as a function.
     */
    interface ReceiverGetter<in T, out V> : KPropertyBase.PropertyGetterBase<V>, (T) -> V
}
