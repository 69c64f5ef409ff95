package target

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import home.HomeScreen

/**
 * gg://target links. The app holds no destination for this host, so it opens the home
 * screen, as the resolver does for a host it does not know.
 */
object TargetDeepLinkHandler : DeepLinkParser {

    override fun getName(): String = "target"

    override fun resolve(uri: Uri): DeepLinkDestination = HomeScreen
}
