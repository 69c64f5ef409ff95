package com.v2.ui.commonviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elrino.R

/**
 * An [ImageView] whose layout width and height's ratio can be fixed in XML. Fix value in
 * code using [setForcedRatio]
 *
 */
open class GGImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Enforced width and height ratio, or 0 when no ratio is enforced.
     */
    private var ratio: Float = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.GGImageView, defStyleAttr, 0).apply {
            ratio = getFloat(0, 0f)
        }.recycle()
    }

    /**
     * Measures the view. Overridden to enforce [ratio] if set either in `XML` or code.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio != 0f) {
            val width: Int = MeasureSpec.getSize(widthMeasureSpec)
            // Height follows from width: width 300 with ratio 1.5 gives 200, with any fraction
            // truncated.
            val height = (width / ratio).toInt()

            val fixedWidthSpec: Int = width
            val fixedHeightSpec: Int = height

            // resolveSizeAndState lets an EXACTLY spec from the parent override the computed size
            // and caps it under AT_MOST.
            setMeasuredDimension(
                resolveSizeAndState(fixedWidthSpec, widthMeasureSpec, 0),
                resolveSizeAndState(fixedHeightSpec, heightMeasureSpec, 0)
            )
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Enforce a given ratio for width and height of this view. Following keeps [forcedRatio] same as [width] / [height].
     */
    fun setForcedRatio(forcedRatio: Float) {
        // An unchanged ratio skips relayout; passing 0 returns to normal measuring.
        if (ratio == forcedRatio) return
        ratio = forcedRatio
        requestLayout()
    }
}
