// Library classes under the names this code uses for them (README: library classes under other names).
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package m10

typealias s1_2 = kotlinx.coroutines.MainCoroutineDispatcher
typealias n0_2 = kotlinx.coroutines.Delay
