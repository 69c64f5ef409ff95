/*
 * Deep-link parser named "billing" that resolves every URI to BillingRoute, whatever the URI
 * contains.
 */
package app.billing

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object BillingUriHandler : DeepLinkParser {

    override fun getName(): String = "billing"

    override fun resolve(uri: Uri): DeepLinkDestination {
        return BillingRoute
    }
}
