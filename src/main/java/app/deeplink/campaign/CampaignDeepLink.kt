/*
 * Campaign deep-link destination; carries no data, only its parsing handler.
 */
package app.deeplink.campaign

import app.crashlytics.DeepLinkDestination

internal object CampaignDeepLink : DeepLinkDestination(
    CampaignDeepLinkHandler
)
