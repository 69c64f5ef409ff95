/*
 * Reads the system's secure accessibility-enabled setting and reports it as a boolean, where any
 * non-zero value means enabled.
 */
package app

import android.content.Context
import android.provider.Settings
import com.elrino.utils.AppLog

object AccessibilityChecker {
    fun isAccessibilityEnabled(context: Context?): Boolean {

        var accessibilityEnabled: Int
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                context?.contentResolver,
                android.provider.Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Settings.SettingNotFoundException) {
            AppLog.log("ShopApp", "Error finding setting, default accessibility to not found: " + e.message)
            // A missing setting is logged and counted as disabled, so the method returns false
            // instead of throwing.
            accessibilityEnabled = 0
        }

        return accessibilityEnabled != 0
    }
}
