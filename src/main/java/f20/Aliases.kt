// Library classes under the names this code uses for them (README: library classes under other names).
package f20

typealias a_2<T> = org.reactivestreams.Publisher<T>
