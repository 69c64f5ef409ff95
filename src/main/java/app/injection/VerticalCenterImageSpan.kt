/*
 * Image span that centers its drawable vertically in the line, not on the baseline. It also
 * reports the paint's own font metrics, so the image does not change the line height.
 */
package app.injection

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

class VerticalCenterImageSpan(context: Context, @DrawableRes resourceId:Int) : ImageSpan(context, resourceId) {

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val b = drawable
        canvas.save()
        // Centers the drawable's height in the line box; for example top 0, bottom 40 and drawable
        // bottom 20 give 0 + (40 - 0 - 20) / 2 = 10.
        val transY = top + (bottom - top - b.bounds.bottom) / 2
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val d = drawable
        val rect: Rect = d.bounds
        if (fm != null) {
            // Copying the paint's metrics keeps the line as tall as the text, whatever the image
            // height.
            val fmPaint = paint.fontMetricsInt
            fm.ascent = fmPaint.ascent
            fm.descent = fmPaint.descent
            fm.top = fmPaint.top
            fm.bottom = fmPaint.bottom
        }
        // The span's width is the drawable's right bound, so the bounds must be set beforehand.
        return rect.right
    }
}
