// Library classes under the names this code uses for them (README: library classes under other names).
package androidx.lifecycle

typealias y_2<T> = MutableLiveData<T>
typealias y<T> = MutableLiveData<T>
typealias j0_2 = LifecycleOwner
