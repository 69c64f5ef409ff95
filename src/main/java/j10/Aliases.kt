// Library classes under the names this code uses for them (README: library classes under other names).
package j10

typealias i_2<V> = kotlin.reflect.KProperty<V>
