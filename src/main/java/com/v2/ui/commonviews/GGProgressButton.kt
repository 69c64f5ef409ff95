/*
 * A FrameLayout button that switches between default, loading, error, success and completed looks.
 * Attributes read once in init supply the title, icons and three background colors, and then the
 * default state is shown. After that, callers drive it only through setButtonState. It maps each
 * ButtonState to a private method that builds a ProgressButtonStateInfo for the data binding and
 * adjusts alpha and clickability. The loading flag links calls: the loading state sets it, the
 * default state clears it, and the success state checks it.
 */
package com.v2.ui.commonviews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.elrino.R
import com.elrino.databinding.ProgressButtonBinding

class GGProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * For state managing purposes.
     */
    sealed class ButtonState {
        object SuccessState : ButtonState()
        object ErrorState : ButtonState()
        object LoadingState : ButtonState()
        object DefaultState : ButtonState()
        object CompletedState : ButtonState()
    }

    /**
     * One snapshot of what the binding needs to draw a state: visibility flags for text, progress
     * and icon, the background color int passed as rootBgRes, and the icon drawable or null.
     */
    data class ProgressButtonStateInfo(
        val buttonTitle: String,
        val buttonTextVisibility: Boolean,
        val progressVisibility: Boolean,
        val buttonIconVisibility: Boolean,
        val rootBgRes: Int,
        val buttonIconRes: Drawable?,
    )

    companion object

    private val layoutInflater = LayoutInflater.from(context)

    private var buttonTitle = ""
    private var iconVisible = true
    private var loading = false
    private var errorEnabled = false
    private var defaultBgColor = 0
    private var errorBgColor = 0
    private var successBgColor = 0
    private var disableOnComplete = true

    private lateinit var errorIcon: Drawable
    private lateinit var successIcon: Drawable

    /**
     * Declared before init so the layout is already inflated when readAttributes ends in
     * showDefaultState; placed below the init block, binding would still be unset at that call.
     */
    var binding: ProgressButtonBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.view_progress_button, this, true
    )

    init {
        context.obtainStyledAttributes(attrs, R.styleable.GGProgressButton, defStyleAttr, 0).apply {
            readAttributes(this)
        }.recycle()
    }

    // Indices below are positions in R.styleable.GGProgressButton
    private fun readAttributes(typedArray: TypedArray) {
        errorEnabled = typedArray.getBoolean(4, false)
        iconVisible = typedArray.getBoolean(8, true)
        disableOnComplete = typedArray.getBoolean(1, true)

        buttonTitle = typedArray.getString(7) ?: ""

        // Missing attributes fall back to bundled white error and check drawables, so both
        // lateinit icons are assigned in init before any state uses them.
        errorIcon = typedArray.getDrawable(3)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_error_thin_white)!!

        successIcon = typedArray.getDrawable(10)
            ?: ContextCompat.getDrawable(context, R.drawable.ic_check_thin_white)!!

        defaultBgColor = typedArray.getColor(
            5,
            ContextCompat.getColor(context, R.color.gg_blue)
        )

        errorBgColor = typedArray.getColor(
            2,
            ContextCompat.getColor(context, R.color.gg_red)
        )

        successBgColor = typedArray.getColor(
            9,
            ContextCompat.getColor(context, R.color.gg_green)
        )

        // Renders the initial look and resets loading to false.
        showDefaultState()
    }

    private fun showSuccessState() {
        // Does nothing when the icon is visible and loading is true, for example iconVisible true
        // after showLoadingState, so the current look stays; otherwise it dims to 0.4 and blocks
        // clicks.
        if (!iconVisible || !loading) {
            alpha = 0.4f
            binding.setInfo(ProgressButtonStateInfo(buttonTitle, true, false, false, defaultBgColor, successIcon))
            isClickable = false
            binding.rootCardView.isClickable = false
        }
    }

    private fun showErrorState() {
        alpha = 1.0f
        // With errorEnabled false, an error falls back to the default state, which also clears
        // loading and restores clicks; when enabled, loading is left as it was.
        if (errorEnabled) {
            binding.setInfo(ProgressButtonStateInfo(buttonTitle, false, false, true, errorBgColor, errorIcon))
        } else {
            showDefaultState()
        }
    }

    private fun showDefaultState() {
        alpha = 1.0f
        loading = false
        binding.setInfo(ProgressButtonStateInfo(buttonTitle, true, false, false, defaultBgColor, null))
        isClickable = true
        binding.rootCardView.isClickable = true
    }

    /**
     * Clickability is not touched, so a button that was clickable before loading stays clickable
     * during it.
     */
    private fun showLoadingState() {
        alpha = 1.0f
        loading = true
        binding.setInfo(ProgressButtonStateInfo(buttonTitle, false, true, false, defaultBgColor, null))
    }

    private fun showCompletedState() {
        alpha = 1.0f
        binding.setInfo(ProgressButtonStateInfo(buttonTitle, false, false, true, successBgColor, successIcon))
        // disableOnComplete, true unless the attribute says otherwise, decides whether the
        // completed button still accepts clicks.
        if (disableOnComplete) {
            isClickable = false
            binding.rootCardView.isClickable = false
        } else {
            isClickable = true
            binding.rootCardView.isClickable = true
        }
    }

    fun setButtonState(state: ButtonState?) {
        // Null and DefaultState both reach the else branch and show the default state.
        when (state) {
            ButtonState.LoadingState -> showLoadingState()
            ButtonState.ErrorState -> showErrorState()
            ButtonState.SuccessState -> showSuccessState()
            ButtonState.CompletedState -> showCompletedState()
            else -> showDefaultState()
        }
    }


}
