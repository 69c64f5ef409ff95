package app.deeplink.collections

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object CollectionsDeepLinkResolver : DeepLinkParser {
    override val host: String
        get() = "collections"

    override fun parse(uri: Uri): DeepLinkDestination {
        return CollectionsDeepLink
    }
}
