/*
 * Resolves sale deep links: every URI maps to SaleRoute when AppConfig reports sale enabled,
 * otherwise to HomeScreen. The URI itself is never read.
 */
package app.sale

import android.net.Uri
import app.config.features.AppConfig
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import home.HomeScreen

object SaleRouteHandler : DeepLinkParser {

    override fun resolve(uri: Uri): DeepLinkDestination {
        return if (AppConfig.isSaleEnabled()) SaleRoute
        else HomeScreen
    }

    override fun getName(): String = "sale"

}
