package com.obvevex.customcomponents

import android.content.Context
import android.util.AttributeSet
import cardtek.masterpass.R
import l6.a_2

open class GGCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.checkboxStyle
) :
    a_2(context, attrs, defStyleAttr)
