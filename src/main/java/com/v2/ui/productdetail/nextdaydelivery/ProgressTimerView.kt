/*
 * Draws a horizontal bar made of a progress segment, a rounded pill, a time label and a remaining
 * segment, all centred vertically. setProgress stores the values and invalidates the view. Each
 * onDraw then recomputes every rectangle and text position through updateLayout before drawing, so
 * the geometry follows the current size without onSizeChanged. Colours and dimensions are read
 * from XML attributes once in init and copied into the Paint objects. onMeasure derives the view's
 * size from the text size, the bar heights and the padding.
 */
package com.v2.ui.productdetail.nextdaydelivery

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.elrino.R
import kotlin.math.max
import kotlin.math.min

class ProgressTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The fraction of the width filled is progressCurrent / progressTotal, and both values are
     * changed only by setProgress.
     */
    private var progressTotal: Int = 0

    private var progressCurrent: Int = 0

    @ColorInt
    private var progressColor: Int = 0

    private val progressRect: RectF = RectF()

    private var progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var progressHeight: Float = 0f

    /**
     * Both visibility flags are recomputed on every draw, inside updateLayout.
     */
    private var showProgress: Boolean = true

    @ColorInt
    private var pillColor: Int = 0

    private var pillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val pillRect: RectF = RectF()

    private var pillHeight: Float = 0f

    private var pillCornerRadiusX: Float = 0f

    private var pillCornerRadiusY: Float = 0f

    @ColorInt
    private var remainingColor: Int = 0

    private var remainingHeight: Float = 0f

    private var showRemaining: Boolean = true

    private val remainingRect: RectF = RectF()

    private var remainingPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var spacing: Float = 0f

    @ColorInt
    private var textColor: Int = 0

    private var textSize: Float = 0f

    /**
     * The label's measured width and its baseline position, updated on each layout pass.
     */
    private var textWidth: Float = 0f

    private var textXPosition: Float = 0f

    private var textYPosition: Float = 0f

    private var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var timeText: String? = null

    init {
        // The typed array is recycled after reading. applyColors runs last so the paints receive
        // the values just read.
        context.obtainStyledAttributes(attrs, R.styleable.ProgressTimerView, defStyleAttr, 0).apply {
            readAttributes(this)
        }.recycle()
        applyColors()
    }

    private fun centerTextVertically() {
        // ascent is negative and descent positive, so subtracting their average from the centre
        // puts the text's visual middle on the view's centre line.
        textYPosition = (height / 2.0f - (textPaint.descent() + textPaint.ascent()) / 2.0f)
    }

    /**
     * Shows hours and minutes from a seconds count. For example, 3725 becomes 3725/60 = 62, then
     * 62/60 = 1 and 62 % 60 = 2, giving "01:02".
     */
    private fun formatDuration(seconds: Int) = String.format(
        "%02d:%02d",
        seconds / 60 / 60,
        seconds / 60 % 60
    )

    /**
     * Runs after clampTextToEnd, so it uses the final text position. Its pill bounds replace the
     * ones set in layoutProgress, running from the progress end to spacing past the text.
     */
    private fun layoutRemainingSegment() {
        val remainingRectLeft = textXPosition + textWidth + spacing
        layoutRect(
            rect = pillRect,
            rectHeight = pillHeight,
            left = progressRect.right,
            right = remainingRectLeft
        )
        // When the label plus spacing already reaches the right padding edge, there is no room
        // left, so the remaining segment is skipped.
        if (remainingRectLeft >= width - paddingRight) {
            showRemaining = false
        } else {
            showRemaining = true
            layoutRect(
                rect = remainingRect,
                rectHeight = remainingHeight,
                left = remainingRectLeft,
                right = width - paddingRight.toFloat()
            )
        }
    }

    private fun layoutProgress() {
        showProgress = true
        val widthWithoutPadding: Int = width - paddingLeft - paddingRight
        // Scales the current value to the width inside the padding, then leaves a gap for the
        // label. For example, width 200 with no padding, total 10, current 4 and spacing 8 gives
        // 200/10*4-8 = 72.
        val progress = widthWithoutPadding / (progressTotal * 1.0f) * progressCurrent - spacing
        val progressRectRight: Float = paddingLeft + progress
        layoutRect(
            rect = progressRect,
            rectHeight = progressHeight,
            left = paddingLeft.toFloat(),
            right = progressRectRight
        )

        textXPosition = progressRect.right + spacing
        layoutRect(
            rect = pillRect,
            rectHeight = pillHeight,
            left = progressRect.right,
            right = textYPosition
        )
    }

    private fun clampTextToEnd() {
        // When the label would run past the right padding edge, it is pinned to that edge and the
        // progress segment is shortened so spacing still separates them.
        if (textXPosition + textWidth >= width - paddingRight) {
            textXPosition = width - paddingRight - textWidth
            progressRect.right = textXPosition - spacing
        }
    }

    /**
     * Attributes are read by raw index into the ProgressTimerView styleable, so each index must
     * follow that array's order. Missing attributes default to 0.
     */
    private fun readAttributes(attributes: TypedArray) = attributes.run {
        progressColor = getColor(2, 0)
        remainingColor = getColor(0, 0)
        textColor = getColor(4, 0)
        spacing = getDimension(5, 0f)
        textSize = getDimension(6, 0f)
        progressHeight = getDimension(3, 0f)
        remainingHeight = getDimension(1, 0f)
        pillHeight = getDimension(8, 0f)
        pillCornerRadiusX = getDimension(9, 0f)
        pillCornerRadiusY = getDimension(10, 0f)
        pillColor = getColor(7, 0)
    }

    private fun applyColors() {
        progressPaint.color = progressColor
        remainingPaint.color = remainingColor
        textPaint.color = textColor
        textPaint.textSize = textSize
        pillPaint.color = pillColor
    }

    private fun measureDimension(
        measureSpec: Int,
        isHorizontal: Boolean
    ): Int {
        // EXACTLY returns the parent's size. AT_MOST caps the desired size, for example min(14+8,
        // 10) = 10. UNSPECIFIED returns the desired size, which is the suggested minimum plus
        // padding.
        val mode: Int = MeasureSpec.getMode(measureSpec)
        val size: Int = MeasureSpec.getSize(measureSpec)
        val padding = if (isHorizontal) {
            paddingLeft + paddingRight
        } else {
            paddingTop + paddingBottom
        }

        if (mode == MeasureSpec.EXACTLY) {
            return size
        }

        return if (isHorizontal) {
            (suggestedMinimumWidth + padding).run {
                if (mode == MeasureSpec.AT_MOST) {
                    min(this, size)
                } else {
                    this
                }
            }
        } else {
            (suggestedMinimumHeight + padding).run {
                if (mode == MeasureSpec.AT_MOST) {
                    min(this, size)
                } else {
                    this
                }
            }
        }
    }

    override fun getSuggestedMinimumWidth() = textSize.toInt()

    /**
     * The tallest of text size, progress height and remaining height, each truncated to whole
     * pixels.
     */
    override fun getSuggestedMinimumHeight() = max(
        max(
            textSize.toInt(),
            progressHeight.toInt()
        ),
        remainingHeight.toInt()
    )

    fun setProgress(current: Int, total: Int) {
        // The total is always stored, but the current value is accepted only within 0..total. An
        // out-of-range current leaves the old value and does not trigger a redraw.
        progressTotal = total
        if (current in 0..total) {
            progressCurrent = current
            invalidate()
        }
    }

    private fun updateLayout() {
        // The label is measured first because clampTextToEnd and layoutRemainingSegment depend on
        // its width.
        updateTextMeasurement()
        if (progressCurrent < 0) {
            showProgress = false
        } else {
            layoutProgress()
        }
        centerTextVertically()
        clampTextToEnd()
        layoutRemainingSegment()
    }

    private fun updateTextMeasurement() {
        val text = formatDuration(seconds = this.progressCurrent)
        timeText = text
        textWidth = textPaint.measureText(text)
    }

    private fun layoutRect(
        rect: RectF,
        rectHeight: Float,
        left: Float,
        right: Float
    ) {
        rect.left = left
        rect.right = right
        // Centres the rect vertically; with a view height of 40 and a rectHeight of 10, it spans
        // 15 to 25.
        rect.top = height / 2.0f - rectHeight / 2.0f
        rect.bottom = height / 2.0f + rectHeight / 2.0f
    }

    override fun onDraw(canvas: Canvas) {
        // Layout is recomputed on every frame from the current width, height and progress.
        updateLayout()

        if (showProgress) {
            canvas.drawRect(progressRect, progressPaint)
        }
        if (showRemaining) {
            canvas.drawRect(remainingRect, remainingPaint)
        }
        canvas.drawRoundRect(pillRect, pillCornerRadiusX, pillCornerRadiusY, pillPaint)
        // timeText is non-null here because updateLayout has just set it.
        canvas.drawText(timeText!!, textXPosition, textYPosition, textPaint)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val width: Int = measureDimension(widthMeasureSpec, true)
        val height: Int = measureDimension(heightMeasureSpec, false)
        setMeasuredDimension(width, height)
    }
}
