// Library classes under the names this code uses for them (README: library classes under other names).
package common

typealias Lazy<T> = kotlin.Lazy<T>
