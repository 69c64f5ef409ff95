// Library classes under the names this code uses for them (README: library classes under other names).
package kotlinx.coroutines.flow

typealias d_2<T> = Flow<T>
typealias d0_2<T> = StateFlow<T>
