/*
 * Gives a view a freshly built GradientDrawable background with a fill color, a stroke and
 * separate radii for the top and bottom corners, all sizes passed through dimensionConverter
 * before use.
 */
package app

import android.graphics.drawable.GradientDrawable
import android.view.View

data class StrokeBackgroundSetter(
    private val backgroundColorProvider: ColorProvider,
    private val strokeColorProvider: ColorProvider,
    private val strokeWidth: Int,
    private val topRadius: Int,
    private val bottomRadius: Int,
    private val dimensionConverter: DimensionValue = DimensionValue.DP()
) : ViewHandler() {
    override fun handle(view: View) {
        val context = view.context
        val topRadiusPx = dimensionConverter.toPixel(context, topRadius)
        val bottomRadiusPx = dimensionConverter.toPixel(context, bottomRadius)
        val strokeWidthPx = dimensionConverter.toPixel(context, strokeWidth)

        val drawable = GradientDrawable()
        drawable.setColor(backgroundColorProvider.resolveColor(context))
        drawable.setStroke(strokeWidthPx, strokeColorProvider.resolveColor(context))
        // GradientDrawable reads eight values as x/y pairs for top-left, top-right, bottom-right
        // and bottom-left, so the first four carry the top radius and the last four the bottom.
        drawable.cornerRadii = floatArrayOf(
            topRadiusPx.toFloat(), topRadiusPx.toFloat(),
            topRadiusPx.toFloat(), topRadiusPx.toFloat(),
            bottomRadiusPx.toFloat(), bottomRadiusPx.toFloat(),
            bottomRadiusPx.toFloat(), bottomRadiusPx.toFloat()
        )
        view.background = drawable
    }
}
