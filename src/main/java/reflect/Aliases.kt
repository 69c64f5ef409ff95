// Library classes under the names this code uses for them (README: library classes under other names).
package reflect

typealias i_2<V> = kotlin.reflect.KProperty<V>
