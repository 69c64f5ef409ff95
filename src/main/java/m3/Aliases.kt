// Library classes under the names this code uses for them (README: library classes under other names).
package m3

typealias a_2<T> = com.chibatching.kotpref.pref.AbstractPref<T>
