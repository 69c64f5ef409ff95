/*
 * Sets the given ViewModel as parent only when the receiver is a BaseViewModel; any other receiver
 * is returned untouched.
 */
package extensions

import androidx.lifecycle.ViewModel
import app.base.BaseViewModel

fun <VM> VM.setLifecycleOwner(lifecycleOwner: ViewModel?): VM {
    (this as? BaseViewModel)?.setParentModel(lifecycleOwner)
    return this
}
