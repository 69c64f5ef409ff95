/*
 * Sealed base combining a main-thread coroutine dispatcher with delay scheduling.
 */
package app.mainthread

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Delay

sealed class SealedBase : MainCoroutineDispatcher(), Delay
