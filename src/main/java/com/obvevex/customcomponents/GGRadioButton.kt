package com.obvevex.customcomponents

import android.content.Context
import android.util.AttributeSet
import cardtek.masterpass.R
import material.a_2

open class GGRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonStyle
) :
    a_2(context, attrs, defStyleAttr)
