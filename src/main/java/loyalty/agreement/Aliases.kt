// Library classes under the names this code uses for them (README: library classes under other names).
package loyalty.agreement

typealias Provider<T> = javax.inject.Provider<T>
typealias InstanceProvider<T> = javax.inject.Provider<T>
