/*
 * Wraps a Material text field so the end icon can have several click handlers. One
 * CompositeClickListener, built on first use, is the icon's listener. Both setEndIconListener and
 * the overridden setEndIconOnClickListener feed it. Handlers added before the first
 * setEndIconOnClickListener call are held but not yet attached to the icon.
 */
package com.v2.ui.commonviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.CompositeClickListener
import com.elrino.R
import com.google.android.material.textfield.TextInputLayout

class GGTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    private var endIconClickListenerHelper: CompositeClickListener? = null

    private val endIconClickListener: CompositeClickListener
        get() {
            if (endIconClickListenerHelper == null) {
                endIconClickListenerHelper = CompositeClickListener()
            }
            return endIconClickListenerHelper!!
        }

    fun setEndIconListener(endIconOnClickListener: View.OnClickListener) {
        endIconClickListener.addListener(endIconOnClickListener)
    }

    /**
     * The passed listener, null included, becomes the composite's fallback rather than replacing
     * the handlers already added.
     */
    override fun setEndIconOnClickListener(listener: View.OnClickListener?) {
        endIconClickListener.setFallbackListener(listener)
        super.setEndIconOnClickListener(endIconClickListener)
    }
}
