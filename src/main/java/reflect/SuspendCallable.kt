/*
 * Callable that is also a Function, re-declaring the isSuspend flag abstractly.
 */
package reflect

interface SuspendCallable<out R> : KCallable<R>, Function<R> {
    override val isSuspend: Boolean
}
