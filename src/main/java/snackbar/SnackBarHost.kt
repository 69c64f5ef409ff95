package snackbar

import android.view.View

/**
 * The view and the anchor view are the members an implementer must provide.
 */
interface SnackBarHost {
    val view: View

    /** The view snackbars sit above, or null for their default position. */
    fun getAnchorView(): View?
}
