package app

import android.view.View

/**
 * Does one thing to a view it is handed, such as setting its background.
 */
abstract class ViewHandler {
    abstract fun handle(view: View)
}
