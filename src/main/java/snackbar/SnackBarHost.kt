package snackbar

import android.view.View

/**
 * The view is the only member an implementer must provide.
 */
interface SnackBarHost {
    val view: View
}
