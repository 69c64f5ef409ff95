/*
 * Shared empty array of continuation slots, created once and reused.
 */
package app.util.pool

import kotlin.coroutines.Continuation

@JvmField
val EMPTY_HANDLES: Array<Continuation<Unit>?> = arrayOfNulls(0)
