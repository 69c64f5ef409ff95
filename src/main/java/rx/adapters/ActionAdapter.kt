/*
 * File-private adapter that runs a Kotlin lambda as a ThrowingRunnable.
 */
package rx.adapters

import function.throwing.ThrowingRunnable

private class ActionAdapter(private val function: () -> Unit) : ThrowingRunnable {
    override fun run() {
        function()
    }
}
