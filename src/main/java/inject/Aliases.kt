// Library classes under the names this code uses for them (README: library classes under other names).
package inject

typealias Provider<T> = javax.inject.Provider<T>
typealias Lazy<T> = dagger.Lazy<T>
typealias InstanceProvider<T> = javax.inject.Provider<T>
