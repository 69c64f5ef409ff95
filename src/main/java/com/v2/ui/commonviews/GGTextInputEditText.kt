/*
 * An edit text that reports each key to onKeyPressed before the input method handles it, such as
 * back while the keyboard is open.
 */
package com.v2.ui.commonviews

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import cardtek.masterpass.R
import com.google.android.material.textfield.TextInputEditText

class GGTextInputEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    var onKeyPressed: ((Int, KeyEvent?) -> Unit)? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // The callback cannot consume the key, because the return value comes from super.
        onKeyPressed?.invoke(keyCode, event)
        return super.onKeyPreIme(keyCode, event)
    }
}
