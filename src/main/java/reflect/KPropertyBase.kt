package reflect

/**
 * Const and lateinit flags shared by every property kind here.
 */
interface KPropertyBase<out V> : KCallable<V> {

    /**
     * Returns `true` if this property has a `const` modifier.
     */
    val isConst: Boolean

    /**
     * Returns `true` if this property has a `lateinit` modifier.
     */
    val isLateinit: Boolean

    /**
     * Base interface for the getter part of [KPropertyWithGetter]
     * and [KPropertyWithReceiver].
     */
    interface PropertyGetterBase<out V> : SuspendCallable<V>
}
