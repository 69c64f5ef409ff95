/*
 * Snackbar whose content view and animation callback are the same GGSnackBarView. Its default
 * container background is made transparent, so only that view's own styling shows.
 */
package snackbar

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.obvevex.customcomponents.snackbar.GGSnackBarView

class CustomSnackBar(
    parent: ViewGroup,
    content: GGSnackBarView
) : BaseTransientBottomBar<CustomSnackBar>(parent, content, content) {
    init {
        this.view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )
    }
}
