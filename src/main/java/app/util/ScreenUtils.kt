package app.util

import android.content.Context

object ScreenUtils {

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** A Xiaomi store build carries the ".xiaomi" package suffix. */
    @JvmStatic
    fun isXiaomiPackage(packageName: String): Boolean = packageName.endsWith(".xiaomi")
}
