/*
 * Builds a CustomSnackBar for a view. The container is found by walking up the view tree, the
 * snackbar layout is inflated against it as a GGSnackBarView, and that view is filled through its
 * show call, then wrapped and optionally anchored.
 */
package snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elrino.R
import com.obvevex.customcomponents.snackbar.GGSnackBarView

object SnackBarBuilder {
    // Walks up the hierarchy to a CoordinatorLayout or the content frame; otherwise returns the outermost FrameLayout seen.
    private fun findContentGroup(view: View): ViewGroup? {
        var viewRoot: ViewGroup? = null
        var current: View? = view
        while (true) {
            if (current is CoordinatorLayout) {
                return current
            }

            if (current is FrameLayout) {
                if (current.id == android.R.id.content) {
                    return current
                } else {
                    // This is overwritten on each match, so the outermost FrameLayout seen is the
                    // one returned.
                    viewRoot = current
                }
            }

            if (current != null) {
                val parent = current.parent
                // At the top of the tree the parent is not a View, so the safe cast gives null and
                // ends the walk.
                current = parent as? View
            } else {
                current = null
            }

            if (current == null) {
                return viewRoot
            }
        }
    }

    fun buildSnackBar(
        view: View,
        message: String,
        title: String? = null,
        duration: Int? = null,
        actionText: String? = null,
        imageResId: Int = R.drawable.black_rect_rounded,
        messageColorResId: Int = R.color.white,
        actionColorResId: Int = R.color.gg_blue,
        anchorView: View? = null,
        actionCallback: (() -> Unit)? = null,
    ): CustomSnackBar {
        // If neither the view nor any ancestor is a CoordinatorLayout or FrameLayout, this throws
        // with no message.
        val contentGroup = findContentGroup(view) ?: throw IllegalArgumentException()
        // attachToRoot is false, so the container only supplies layout params, and the snackbar
        // adds the view itself when shown.
        val contentView = LayoutInflater.from(view.context).inflate(
            R.layout.layout_snackbar,
            contentGroup,
            false
        ) as GGSnackBarView
        contentView.show(
            message,
            title,
            duration,
            actionText,
            actionCallback,
            imageResId,
            messageColorResId,
            actionColorResId,
        )
        val snackBar = CustomSnackBar(contentGroup, contentView)
        anchorView?.let { anchor ->
            snackBar.setAnchorView(anchor)
        }
        // The snackbar is returned unshown, so callers must call show() on it.
        return snackBar
    }
}
