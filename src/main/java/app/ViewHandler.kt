package app

import android.view.View

/**
 * Does one thing to a view, such as setting its background; cell decorations run it on each cell.
 */
abstract class ViewHandler {
    abstract fun handle(view: View)
}
