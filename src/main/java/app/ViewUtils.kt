package app

import android.content.Context
import android.util.TypedValue

object ViewUtils {
    /**
     * Converts given dp values to pixel equivalent
     */
    fun dpToPx(context: Context, dp: Int) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        )
}
