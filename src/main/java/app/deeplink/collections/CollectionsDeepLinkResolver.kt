package app.deeplink.collections

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object CollectionsDeepLinkResolver : DeepLinkParser {
    override fun getHost(): String = "collections"

    override fun parse(uri: Uri): DeepLinkDestination {
        return CollectionsDeepLink
    }
}
