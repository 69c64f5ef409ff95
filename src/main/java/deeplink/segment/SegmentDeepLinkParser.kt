package deeplink.segment

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import home.HomeScreen

/**
 * The "segment" keyword at the end of a product link (gg://product/segment). The app holds
 * no destination for it, so it opens the home screen, as the resolver does for a host it does not know.
 */
object SegmentDeepLinkParser : DeepLinkParser {

    val segment = "segment"

    override fun getName(): String = segment

    override fun parse(uri: Uri): DeepLinkDestination = HomeScreen
}
