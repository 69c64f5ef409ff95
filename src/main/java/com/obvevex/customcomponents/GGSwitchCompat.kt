/*
 * Open SwitchCompat subclass whose constructor overloads allow XML inflation, defaulting to the
 * switchStyle theme attribute.
 */
package com.obvevex.customcomponents

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import cardtek.masterpass.R

open class GGSwitchCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.switchStyle
) :
    SwitchCompat(context, attrs, defStyleAttr)
