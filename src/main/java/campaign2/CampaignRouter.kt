/*
 * Parses deep links named campaigns; parse ignores the URI and always returns CampaignRoute.
 */
package campaign2

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object CampaignRouter : DeepLinkParser {
    override fun getName(): String = "campaigns"

    override fun parse(uri: Uri): DeepLinkDestination = CampaignRoute
}
