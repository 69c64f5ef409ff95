package reflect

/**
 * Also a () -> V, so invoking the property reads it just like get().
 */
interface KPropertyWithGetter<out V> : KPropertyBase<V>, () -> V {
    /**
     * Returns the value of the property.
     */
    fun get(): V

    /**
     * Returns the object to which the property is delegated.
     */
    fun getDelegate(): Any?

    /**
     * Returns the getter of this property.
     */
    val getter: PropertyGetter<V>

    /**
     * Represents a getter of a property.
     * Getter extends the [Function] interface to allow calling it as a function.
     */
    interface PropertyGetter<out V> : KPropertyBase.PropertyGetterBase<V>, () -> V
}
