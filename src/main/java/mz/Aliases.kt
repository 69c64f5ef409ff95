// Library classes under the names this code uses for them (README: library classes under other names).
package mz

typealias m_2<T> = io.reactivex.Observable<T>
typealias Observable<T> = io.reactivex.Observable<T>
typealias Observable2<T> = io.reactivex.Observable<T>
typealias s_2<T> = io.reactivex.Single<T>
typealias f_2<T> = io.reactivex.Flowable<T>
typealias b_2 = io.reactivex.Completable
typealias q_2<T> = io.reactivex.Observer<T>
