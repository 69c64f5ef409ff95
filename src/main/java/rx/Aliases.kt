// Library classes under the names this code uses for them (README: library classes under other names).
package rx

typealias SchedulerProvider = io.reactivex.schedulers.Schedulers
