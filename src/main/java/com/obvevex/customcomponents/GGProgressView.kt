/*
 * Frame layout that inflates the progress-bar layout into itself through data binding. Two boolean
 * styleable attributes then set whether the view is clickable and whether the bar is shown.
 */
package com.obvevex.customcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.elrino.R
import com.elrino.databinding.CustomProgressBarBinding

class GGProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Declared before the init block, so the binding already exists when init sets the bar's
     * visibility.
     */
    private var binding: CustomProgressBarBinding =
        DataBindingUtil.inflate<CustomProgressBarBinding>(
            inflater,
            R.layout.view_custom_progress,
            this,
            true
        )

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.GGProgressView,
            defStyleAttr,
            0
        ).apply {
            // Index 1 controls clickability, index 0 whether the progress bar is shown
            isClickable = getBoolean(1, false)
            // Without these attributes the bar stays visible and the view is not clickable.
            binding.ggCustomProgressBar.isVisible = getBoolean(
                0,
                true
            )
            // Releases the TypedArray, so every value must be read before this point.
            recycle()
        }
    }
}
