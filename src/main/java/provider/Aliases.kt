// Library classes under the names this code uses for them (README: library classes under other names).
package provider

typealias ValueProvider<T> = dagger.Lazy<T>
