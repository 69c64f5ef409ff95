/*
 * Describes a color either as a resource id or as a hex string, resolved to an int only when a
 * context is at hand; ColoredBackgroundSetter and StrokeBackgroundSetter consume it.
 */
package app

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

sealed class ColorProvider {
    abstract fun resolveColor(context: Context): Int

    data class FromResource(@ColorRes private val colorResId: Int) : ColorProvider() {
        override fun resolveColor(context: Context): Int {
            return ContextCompat.getColor(context, colorResId)
        }
    }

    data class FromHex(private val hexColor: String) : ColorProvider() {
        override fun resolveColor(context: Context): Int {
            return ColorParser.parseColor(hexColor)
        }
    }
}
