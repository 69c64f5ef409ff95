/*
 * Draws text as a Drawable by setting up an off-screen MaterialTextView and rendering it onto the
 * canvas. The view is measured without limits at construction and again on every invalidateSelf,
 * and those sizes serve as the intrinsic width and height. setBounds measures the view again at
 * the exact bounds and lays it out, which gives it the size it draws with. Alpha maps the
 * Drawable's 0–255 range onto the view's 0–1 alpha.
 */
package app.ui.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView

/**
 * Drawable that renders text through an off-screen [MaterialTextView].
 */
class TextViewDrawable(
    context: Context,
    @StyleRes textAppearance: Int,
    text: CharSequence
) : Drawable() {

    private val textView = MaterialTextView(context)
    /**
     * These hold the unconstrained size from the last measureContent; init fills them, so callers
     * never see the -1 starting values.
     */
    private var measuredWidth: Int = -1
    private var measuredHeight: Int = -1

    init {
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        TextViewCompat.setTextAppearance(textView, textAppearance)
        textView.text = text
        // Measures now so the intrinsic size is ready before any bounds are set.
        measureContent()
    }

    private fun measureContent() {
        // UNSPECIFIED specs let the text take its natural size instead of a fixed one.
        val width = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        textView.measure(width, height)
        measuredHeight = textView.measuredHeight
        measuredWidth = textView.measuredWidth
    }

    fun setTextColor(textColor: Int){
        textView.setTextColor(textColor)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        textView.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        // e.g. 255 becomes 1.0; getAlpha multiplies back and truncates to an Int.
        textView.alpha = alpha / 255f
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // This drawable doesn't use color filter
    }

    override fun getAlpha(): Int {
        return (textView.alpha * 255).toInt()
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    override fun getIntrinsicWidth(): Int {
        return measuredWidth
    }

    override fun getIntrinsicHeight(): Int {
        return measuredHeight
    }

    // Re-measures the text so the intrinsic size follows its current state
    override fun invalidateSelf() {
        measureContent()
        super.invalidateSelf()
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // EXACTLY specs size the view to the bounds; the intrinsic size fields are left unchanged
        // here.
        val width = MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY)
        textView.measure(width, height)
        // Layout gives the view its final size; without it draw has no laid-out view to render.
        textView.layout(left, top, right, bottom)
    }

}
