/*
 * Touch listener that hides the keyboard and clears the focused text field's focus when a press
 * lands outside that field.
 */
package app.masterpass.di

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.KeyboardHelper

class HideKeyboardOnTouchListener(
    private val activity: Activity,
    private val keyboardUtil: KeyboardHelper
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only the initial press is checked; moves and releases pass through untouched.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocusedView = activity.currentFocus
            if (currentFocusedView is EditText) {
                val outRect = Rect()
                currentFocusedView.getGlobalVisibleRect(outRect)
                // The raw touch point is compared directly with the field's global visible
                // rectangle, so a press at (150, 20) against a field drawn at (0,0)-(100,50) hides
                // the keyboard.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    keyboardUtil.hideKeyboard()
                    currentFocusedView.clearFocus()
                }
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still receives it.
        return false
    }
}
