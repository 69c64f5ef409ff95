/*
 * Maps links named "changeusername" to a single fixed destination.
 */
package misc

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import app.deeplink.changeusername.ChangeUsernameDeeplink

/**
 * gg://act/changeusername, the profile menu's change username entry.
 */
object MiscDeepLinkHandler : DeepLinkParser {

    override fun getName(): String = "changeusername"

    /**
     * The uri is not read, so every link gives the same object.
     */
    override fun resolve(uri: Uri): DeepLinkDestination = ChangeUsernameDeeplink
}
