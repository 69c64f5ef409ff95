// Library classes under the names this code uses for them (README: library classes under other names).
package reactiveui

typealias UiSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
