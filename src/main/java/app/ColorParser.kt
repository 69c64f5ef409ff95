/*
 * Delegates to Color.parseColor, which throws IllegalArgumentException for unrecognized color
 * strings.
 */
package app

import android.graphics.Color

object ColorParser {
    fun parseColor(hexColor: String): Int {
        return Color.parseColor(hexColor)
    }
}
