/*
 * Hides the soft keyboard for an activity, for a given EditText, or for a DialogFragment's dialog.
 * The activity is held weakly, so the first two methods do nothing once it has been collected.
 * Each method also does nothing when no input method service or focused view is found.
 */
package app

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference

class KeyboardHelper(activity: Activity) {
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    fun hideKeyboard() {

        val activity : Activity = activityRef.get() ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val focusedView: View? = activity.currentFocus

        if (inputMethodManager != null && focusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }
    fun hideKeyboardFor(editText: EditText?) {
        // Any exception in this method is swallowed, so failures stay silent.
        try {
            val activity : Activity = activityRef.get() ?: return

            val focusedView: View = editText ?: return
            val inputMethodManager : InputMethodManager? =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

            // HIDE_NOT_ALWAYS leaves a keyboard that was shown forcibly in place.
            inputMethodManager?.hideSoftInputFromWindow(focusedView.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS)

        } catch (_: Exception) {}
    }

    fun hideKeyboardForFragment(fragment: DialogFragment) {

        val activity = fragment.activity ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // requireDialog throws IllegalStateException when the fragment has no dialog, and nothing
        // here catches it.
        val focusedView: View? = fragment.requireDialog().currentFocus

        if (inputMethodManager != null && focusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }

    }
}
