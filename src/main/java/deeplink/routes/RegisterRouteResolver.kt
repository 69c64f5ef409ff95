/*
 * Parser named "register" that maps every URI it is given to RegisterRoute, whatever the URI
 * contains.
 */
package deeplink.routes

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object RegisterRouteResolver : DeepLinkParser {

    override fun getName(): String = "register"

    override fun resolve(uri: Uri): DeepLinkDestination {
        return RegisterRoute
    }
}
