package extensions

import androidx.lifecycle.j0_2
import app.base.BaseViewModel

/**
 * Returns the receiver, so it chains; values that aren't BaseViewModel pass through unchanged.
 */
fun <VM> VM.setLifecycleOwner(lifecycleOwner: j0_2): VM {
    (this as? BaseViewModel<*>)?.setParentModel(lifecycleOwner)
    return this
}
