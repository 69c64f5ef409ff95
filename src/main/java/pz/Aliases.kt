// Library classes under the names this code uses for them (README: library classes under other names).
package pz

typealias c_2 = io.reactivex.disposables.Disposable
typealias b_2 = io.reactivex.disposables.CompositeDisposable
