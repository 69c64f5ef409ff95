// Library classes under the names this code uses for them (README: library classes under other names).
package l3

typealias c_2 = com.chibatching.kotpref.KotprefModel
