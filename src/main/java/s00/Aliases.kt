// Library classes under the names this code uses for them (README: library classes under other names).
package s00

typealias r_2 = kotlin.Unit
