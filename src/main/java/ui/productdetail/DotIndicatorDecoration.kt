/*
 * Draws a page indicator of dots beneath a horizontal RecyclerView. Every item gets a bottom
 * inset, and onDrawOver paints one grey dot per adapter item, centred in that inset. It then
 * paints one blue dot at the first visible position, shifted toward the next dot by how far that
 * item has scrolled. The context used for colours is captured in onDrawOver, so the private draw
 * methods must only run after it is set.
 */
package ui.productdetail

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.R

class DotIndicatorDecoration : RecyclerView.ItemDecoration() {
    private lateinit var context: Context
    /**
     * Sizes are given in dp and converted with the system display density; e.g. at density 2 a dot
     * is 10px wide, the gap is 12px and the inset is 32px.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val bottomOffset = (BOTTOM_OFFSET * density).toInt()
    private val dotSize = DOT_SIZE * density
    private val dotGap = DOT_GAP * density
    private val interpolator = AccelerateDecelerateInterpolator()
    private val paint =
            Paint().apply { isAntiAlias = true }

    private fun drawSelectedDot(canvas: Canvas, dotsStartX: Float, dotsCenterY: Float, pagerPos: Int,
                                progress: Float) {

        paint.color = ContextCompat.getColor(context,
                                      R.color.gg_blue)

        // The dot moves by whole dot-plus-gap steps, then by a fraction of one step; e.g. progress
        // 0.5 adds (dotSize + dotGap) / 2.
        var drawSelectedDotX = dotsStartX + (pagerPos * (dotSize + dotGap))
        if (progress != 0f) {
            drawSelectedDotX += (dotSize * progress + dotGap * progress)
        }

        canvas.drawCircle(drawSelectedDotX, dotsCenterY, dotSize / 2, paint)
    }

    private fun drawDots(canvas: Canvas, dotsStartX: Float, dotsCenterY: Float, count: Int) {
        paint.color = ContextCompat.getColor(context,
                                      R.color.black_18)

        var drawnCount = 0
        while (drawnCount < count) {
            var drawDotX = dotsStartX + (drawnCount * (dotSize + dotGap))
            canvas.drawCircle(drawDotX, dotsCenterY, dotSize / 2, paint)
            drawnCount++
        }
    }

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {

        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = bottomOffset
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter!!
        val count = adapter.itemCount

        context = parent.context

        // center horizontally, calculate width and subtract half from center
        val totalWidth: Float = (dotSize * count) + ((dotGap) * Math.max(0, (count - 1))).toFloat()
        val dotsStartX: Float = (parent.width - totalWidth) / 2

        // center vertically in the allotted space
        val dotsCenterY =
                parent.height - (bottomOffset / 2.0f)

        drawDots(c, dotsStartX, dotsCenterY, count)

        val lm = (parent.layoutManager as LinearLayoutManager?)!!
        val pagerPos = lm.findFirstVisibleItemPosition()
        // With no visible item, only the grey dots are drawn.
        if (pagerPos == -1) return
        val firstView = lm.findViewByPosition(pagerPos)!!
        val left = firstView.left
        val widthSpace = firstView.width
        firstView.right
        // rate is how far the first visible item has scrolled past the left edge, as a fraction of
        // its width; e.g. left -150 with width 300 gives 0.5, which is then eased by the
        // interpolator.
        val rate = (left * -1) / widthSpace.toFloat()
        val progress = interpolator.getInterpolation(rate)
        drawSelectedDot(c, dotsStartX, dotsCenterY, pagerPos, progress)
    }

    companion object {
        private const val DOT_SIZE = 5
        private const val DOT_GAP = 6
        private const val BOTTOM_OFFSET = 16
    }
}
