// Library class under the name this code uses for it (README: library classes under other names).
package common

typealias Pair2<A, B> = kotlin.Pair<A, B>
