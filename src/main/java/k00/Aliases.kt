// Library classes under the names this code uses for them (README: library classes under other names).
package k00

typealias a_2 = io.reactivex.schedulers.Schedulers
