/*
 * Edit text that passes every key event it sees before the input method to an optional callback.
 */
package com.obvevex.customcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import cardtek.masterpass.R

open class GGEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) :
    AppCompatEditText(context, attrs, defStyleAttr) {
    var onKeyPressed: ((Int, KeyEvent?) -> Unit)? = null
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // The callback is only notified and cannot consume the event, because the super result is
        // returned whatever the callback does.
        onKeyPressed?.invoke(keyCode, event)
        return super.onKeyPreIme(keyCode, event)
    }


}
