/*
 * Click listener that hides the keyboard and clears focus when the activity's focused view is an
 * EditText; a null or non-text focus leaves everything unchanged.
 */
package app.masterpass.di

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.KeyboardHelper

class ClearFocusOnClickListener(
    private val activity: Activity,
    private val keyboardUtil: KeyboardHelper
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(activity.currentFocus) {
            if (this is EditText) {
                keyboardUtil.hideKeyboard()
                clearFocus()
            }
        }
    }
}
