/*
 * Maps links named "favorites" to a single fixed destination.
 */
package generic

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import app.deeplink.favorites.FavoritesDeeplink

/**
 * gg://act/favorites, the profile menu's favourite sellers entry.
 */
object GenericDeepLinkHandler : DeepLinkParser {

    override fun getName(): String = "favorites"

    /**
     * The uri is not read, so every link gives the same object.
     */
    override fun resolve(uri: Uri): DeepLinkDestination = FavoritesDeeplink
}
