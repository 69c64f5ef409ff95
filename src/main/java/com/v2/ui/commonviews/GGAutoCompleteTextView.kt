/*
 * An autocomplete text field whose single touch-listener slot always holds one
 * TouchListenerMultiplexer, so several touch listeners can be attached through addTouchListener.
 */
package com.v2.ui.commonviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.injection.TouchListenerMultiplexer
import cardtek.masterpass.R

class GGAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    private val touchListeners = TouchListenerMultiplexer()

    @SuppressLint("ClickableViewAccessibility")
    fun addTouchListener(listener: OnTouchListener) {
        // Installs the multiplexer again each time; it is the same instance, so earlier added
        // listeners stay in it.
        touchListeners.addListener(listener)
        super.setOnTouchListener(touchListeners)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(listener: OnTouchListener?) {
        // A plain setOnTouchListener call is stored as the multiplexer's fallback instead of
        // replacing the multiplexer as the view's listener.
        touchListeners.setFallbackListener(listener)
        super.setOnTouchListener(touchListeners)
    }

}
