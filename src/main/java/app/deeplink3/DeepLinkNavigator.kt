/*
 * Binds a DeepLinkLauncher to a Context so callers can open a deep link with just its string.
 */
package app.deeplink3

import android.content.Context
import app.crashlytics.DeepLinkLauncher

class DeepLinkNavigator(private val deepLinkNavigator: DeepLinkLauncher, private val context: Context) {
    fun navigate(deepLink: String) {
        deepLinkNavigator.openDeepLink(context, deepLink)
    }

}
