package snackbar

import android.view.View

/**
 * The anchor view is the only member an implementer must provide.
 */
interface SnackBarHost {
    /** The view snackbars sit above, or null for their default position. */
    fun getAnchorView(): View?
}
