/*
 * Gives every view the group references the same click listener; an id with no view under the root
 * view throws.
 */
package app.ui.extensions

import android.view.View
import androidx.constraintlayout.widget.Group

fun Group.setOnClickListenerForReferencedIds(listener: View.OnClickListener) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)!!.setOnClickListener(listener)
    }
}
