// Library classes under the names this code uses for them (README: library classes under other names).
package reactive

typealias Observable2<T> = io.reactivex.Observable<T>
typealias DataStream<T> = io.reactivex.Flowable<T>
typealias CompletionSignal = io.reactivex.Completable
