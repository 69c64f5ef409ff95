/*
 * Draws the spanned text preceded by " - " at the span's x position and baseline y.
 */
package app.checkout.di

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class DashPrefixSpan : ReplacementSpan() {
    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int,
        y: Int, bottom: Int, paint: Paint
    ) {
        val suffix = " - " + text.subSequence(start, end)
        canvas.drawText(suffix, 0, suffix.length, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Reports the width of the text plus the prefix, so layout reserves room for the dash;
        // toInt truncates the sum.
        val mainWidth = paint.measureText(text, start, end)
        val prefixWidth = paint.measureText(" - ")
        return (mainWidth + prefixWidth).toInt()
    }
}
