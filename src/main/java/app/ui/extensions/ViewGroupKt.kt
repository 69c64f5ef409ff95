/*
 * Reports whether a view is a direct child of a ViewGroup or sits inside any child ViewGroup,
 * searched recursively; a group with no children gives false.
 */
package app.ui.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun ViewGroup.containsView(view: View): Boolean {
    return children.any {
        indexOfChild(view) != -1
                || it is ViewGroup
                && it.containsView(view)
    }
}
