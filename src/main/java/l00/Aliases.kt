// Library classes under the names this code uses for them (README: library classes under other names).
package l00

typealias a_2<T> = io.reactivex.subjects.PublishSubject<T>
