/*
 * Holds the web address that a browser deep link should open.
 */
package app.deeplink.browser

import android.net.Uri
import app.crashlytics.DeepLinkData

data class BrowserDeepLinkData(val browserUrl: Uri) : DeepLinkData
