/*
 * Base ViewModel that keeps Rx subscriptions in one CompositeDisposable, disposed on onCleared,
 * and holds an optional parent model plus a lateinit NavigationManager that must be assigned
 * before it is read.
 */
package app.base

import androidx.lifecycle.ViewModel
import app.NavigationManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()
    lateinit var ggFragmentManager: NavigationManager

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun getDisposables(): CompositeDisposable {
        return disposables
    }

    protected fun Disposable.addDisposable() {
        disposables.add(this)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getParentModel(): T {
        return parentModel as T
    }

    private var parentModel: BaseViewModel? = null

    @Suppress("unused")
    fun setParentModel(parent: ViewModel?) {
        // A non-null parent that is not a BaseViewModel throws ClassCastException, and null keeps
        // the earlier parent.
        parent?.let{ parentModel = it as BaseViewModel }
    }
}
