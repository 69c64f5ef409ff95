/*
 * MaterialButton subclass whose @JvmOverloads constructors allow XML inflation, defaulting to the
 * materialButtonStyle theme attribute.
 */
package com.obvevex.customcomponents

import android.content.Context
import android.util.AttributeSet
import com.elrino.R
import com.google.android.material.button.MaterialButton

class GGButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) :
    MaterialButton(context, attrs, defStyleAttr)
