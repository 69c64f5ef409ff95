/*
 * Open MaterialCheckBox subclass with XML-inflatable constructor overloads, taking its default
 * style from the checkboxStyle theme attribute.
 */
package com.obvevex.customcomponents

import android.content.Context
import android.util.AttributeSet
import cardtek.masterpass.R
import com.google.android.material.checkbox.MaterialCheckBox

open class GGCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.checkboxStyle
) :
    MaterialCheckBox(context, attrs, defStyleAttr)
