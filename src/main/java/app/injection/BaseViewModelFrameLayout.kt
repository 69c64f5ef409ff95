/*
 * Frame layout base class, typed by a ViewModel, that calls the subclass's initialize() during
 * construction, before the subclass's own fields are assigned.
 */
package app.injection

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel

abstract class BaseViewModelFrameLayout<T: ViewModel>(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    init {
        initialize()
    }

    abstract fun initialize()
}
