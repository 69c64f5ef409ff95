// Library classes under the names this code uses for them (README: library classes under other names).
package rz

typealias d_2<T> = io.reactivex.functions.Consumer<T>
