/*
 * WebView that always reports itself as a text editor, gets focus, has file access turned off, and
 * gives the keyboard a minimal input connection with a Done action key.
 */
package com.v2.ui.commonviews

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

class GGWebview(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    init {
        // make sure focus is properly configured
        isFocusable = true
        isFocusableInTouchMode = true

        // disallow file access
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // With fullEditor false the connection runs in dummy mode, and WebView's own connection is
        // never created.
        val input = BaseInputConnection(this, false)
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        return input
    }

    override fun onCheckIsTextEditor(): Boolean {
        return true
    }
}
