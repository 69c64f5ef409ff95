/*
 * Maps every changepassword link to the same destination and ignores the URI's contents.
 */
package app.deeplink.changepassword

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object ChangePasswordDeepLinkParser : DeepLinkParser {

    override fun parse(uri: Uri): DeepLinkDestination {
        return ChangePasswordDeepLink
    }

    override fun getAction(): String {
        return "changepassword"
    }
}
