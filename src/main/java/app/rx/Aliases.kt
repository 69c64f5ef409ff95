// Library classes under the names this code uses for them (README: library classes under other names).
package app.rx

typealias SchedulerProvider = io.reactivex.schedulers.Schedulers
typealias Schedulers = io.reactivex.android.schedulers.AndroidSchedulers
