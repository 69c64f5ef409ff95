/*
 * Open MaterialTextView subclass usable from XML, defaulting to the platform textViewStyle
 * attribute rather than an app attribute.
 */
package com.obvevex.customcomponents

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

open class GGTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : MaterialTextView(context, attrs, defStyleAttr)
