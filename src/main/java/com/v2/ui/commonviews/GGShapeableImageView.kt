package com.v2.ui.commonviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.elrino.R
import com.google.android.material.imageview.ShapeableImageView

@SuppressLint("CustomViewStyleable")
open class GGShapeableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    /**
     * Enforced width and height ratio, or 0 when no ratio is enforced.
     */
    private var ratio: Float = 0f

    /**
     * The ratio comes from the GGImageView styleable, so the same XML attribute works on both
     * views.
     */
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
            // Width 200 with ratio 0.5 gives height 400; an EXACTLY height spec from the parent
            // still wins in resolveSizeAndState.
            val height = (width / ratio).toInt()

            val fixedWidthSpec: Int = width
            val fixedHeightSpec: Int = height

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
        // An unchanged ratio skips relayout; 0 hands measuring back to the superclass.
        if (ratio == forcedRatio) return
        ratio = forcedRatio
        requestLayout()
    }
}
