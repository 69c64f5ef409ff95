/*
 * Spaces cells by setting item offsets from fixed padding values, and adjusts each child's inner
 * padding from optional dimensions. A DimensionValue converter turns both into pixels. Offsets
 * never go below a MaterialCardView's elevation. Equality and hashing cover all nine constructor
 * values, so decorations compare by content.
 */
package com.v2.ui.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.DimensionValue
import app.LiveDataHasher
import com.google.android.material.card.MaterialCardView

open class CellPaddingDecoration(
    private val leftPadding: Int = 0,
    private val rightPadding: Int = 0,
    private val topPadding: Int = 0,
    private val bottomPadding: Int = 0,
    private val leftDimension: Int? = null,
    private val rightDimension: Int? = null,
    private val topDimension: Int? = null,
    private val bottomDimension: Int? = null,
    private val dimensionConverter: DimensionValue = DimensionValue.ResourceDimension(),
) : CellDecoration {

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        child: View,
        state: RecyclerView.State,
    ) {
        super.onDraw(canvas, parent, child, state)
        val context = child.context
        // Runs on every draw of the child. Each side's padding comes from converting the matching
        // nullable dimension, with the child's current padding on that side passed in as the third
        // argument.
        child.setPadding(
            dimensionConverter.toPixel(context, leftDimension, child.paddingLeft),
            dimensionConverter.toPixel(context, topDimension, child.paddingTop),
            dimensionConverter.toPixel(context, rightDimension, child.paddingRight),
            dimensionConverter.toPixel(context, bottomDimension, child.paddingBottom),
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View) {
        super.getItemOffsets(outRect, view)
        // Card elevation is truncated to whole pixels and acts as a floor for every side; for
        // other views the floor is 0.
        val maxPadding = if (view is MaterialCardView) view.cardElevation.toInt() else 0
        val context = view.context
        // Example: an elevation of 4.7 gives a floor of 4, so a left padding that converts to 2px
        // yields 4, and one that converts to 8px yields 8.
        outRect.left = Math.max(maxPadding, dimensionConverter.toPixel(context, leftPadding))
        outRect.right = Math.max(maxPadding, dimensionConverter.toPixel(context, rightPadding))
        outRect.top = Math.max(maxPadding, dimensionConverter.toPixel(context, topPadding))
        outRect.bottom = Math.max(maxPadding, dimensionConverter.toPixel(context, bottomPadding))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CellPaddingDecoration) return false
        if (leftPadding != other.leftPadding) return false
        if (rightPadding != other.rightPadding) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (leftDimension != other.leftDimension) return false
        if (rightDimension != other.rightDimension) return false
        if (topDimension != other.topDimension) return false
        if (bottomDimension != other.bottomDimension) return false
        if (dimensionConverter != other.dimensionConverter) return false
        return true
    }

    /**
     * Hashes the same nine values that equals compares.
     */
    override fun hashCode(): Int {
        return LiveDataHasher.hashLiveDataValues(
            leftPadding,
            rightPadding,
            topPadding,
            bottomPadding,
            leftDimension,
            rightDimension,
            topDimension,
            bottomDimension,
            dimensionConverter,
        )
    }
}
