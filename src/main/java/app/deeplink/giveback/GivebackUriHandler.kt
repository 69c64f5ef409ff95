/*
 * Parser named "giveback" that returns GivebackDeepLink for every URI without reading it.
 */
package app.deeplink.giveback

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object GivebackUriHandler: DeepLinkParser {

    override fun getName(): String = "giveback"

    override fun parse(uri: Uri): DeepLinkDestination = GivebackDeepLink
}
