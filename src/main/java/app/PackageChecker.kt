package app

import android.app.Activity
import android.content.pm.PackageManager

/**
 * Tells whether an app is installed, by asking the package manager of the given activity.
 */
class PackageChecker(private val activity: Activity) {

    fun isPackageInstalled(packageName: String?): Boolean {
        return try {
            activity.packageManager.getPackageInfo(packageName ?: return false, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
