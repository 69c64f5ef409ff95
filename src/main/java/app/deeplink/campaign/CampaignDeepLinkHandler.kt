/*
 * Parser registered under the name campaign; any URI maps to the single campaign destination.
 */
package app.deeplink.campaign

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

internal object CampaignDeepLinkHandler : DeepLinkParser {
    override fun getName(): String = "campaign"

    override fun parse(uri: Uri): DeepLinkDestination {
        return CampaignDeepLink
    }
}
