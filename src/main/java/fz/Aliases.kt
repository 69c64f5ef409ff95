// Library classes under the names this code uses for them (README: library classes under other names).
package fz

typealias a_2<T> = dagger.Lazy<T>
