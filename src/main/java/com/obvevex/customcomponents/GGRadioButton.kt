/*
 * Open MaterialRadioButton subclass whose constructor overloads support XML inflation, defaulting
 * its style to the radioButtonStyle theme attribute.
 */
package com.obvevex.customcomponents

import android.content.Context
import android.util.AttributeSet
import cardtek.masterpass.R
import com.google.android.material.radiobutton.MaterialRadioButton

open class GGRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonStyle
) :
    MaterialRadioButton(context, attrs, defStyleAttr)
