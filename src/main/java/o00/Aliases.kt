// Library classes under the names this code uses for them (README: library classes under other names).
package o00

typealias a_2<T> = javax.inject.Provider<T>
typealias Provider<T> = javax.inject.Provider<T>
