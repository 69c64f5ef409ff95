// Library classes under the names this code uses for them (README: library classes under other names).
package oz

typealias a_2 = io.reactivex.android.schedulers.AndroidSchedulers
