/*
 * Deep-link parser named "bank" that resolves every URI to BankDestination without reading the
 * URI.
 */
package bank2

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object BankUriRouter : DeepLinkParser {
    override fun resolve(uri: Uri): DeepLinkDestination {
        return BankDestination
    }

    override fun getName(): String = "bank"
}
