@file:JvmName("DeviceInfoKt")

package app

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import com.elrino.base.GGMainApplication

/**
 * Returns the human-readable model name for the current device, fallback to empty string if unavailable.
 */
fun getDeviceModel(): String {
    val model = android.os.Build.MODEL
    // Guards a null MODEL; the result is never null.
    return model ?: ""
}

/**
 * Returns DisplayMetrics for the given context's resources.
 */
fun getDisplayMetrics2(context: Context): DisplayMetrics {
    return context.resources.displayMetrics
}

/**
 * Returns the screen type string: "android" for phones, "androidTablet" for tablets.
 * Tablet is detected using smallestScreenWidthDp >= 600.
 */
fun getScreenType(): String {
    val context = GGMainApplication.getAppContext()
    // Smallest width ignores rotation, so the result is the same in portrait and landscape.
    val screenWidth = context.resources.configuration.smallestScreenWidthDp
    return if (screenWidth >= 600) "androidTablet" else "android"
}
