/*
 * File-private adapter that passes each accepted value to a Kotlin lambda.
 */
package rx.adapters

import function.throwing.ThrowingConsumer

private class ConsumerAdapter<T>(private val function: (T) -> Unit) : ThrowingConsumer<T> {
    override fun accept(value: T) {
        function(value)
    }
}
