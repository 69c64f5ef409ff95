package datasource

/**
 * Each call sets a new value, so observers fire once per trigger.
 */
class ContentTrigger : MutableContent<Any>() {
    fun trigger() {
        setValue(ConsumableValue(Any())) // Set an arbitrary ConsumableValue to trigger
    }
}
