// Library classes under the names this code uses for them (README: library classes under other names).
package injection

typealias InstanceProvider<T> = javax.inject.Provider<T>
