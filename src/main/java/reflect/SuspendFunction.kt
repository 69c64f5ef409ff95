/*
 * Suspend callable whose result type is fixed to Unit.
 */
package reflect

interface SuspendFunction<out R> : SuspendCallable<Unit>
