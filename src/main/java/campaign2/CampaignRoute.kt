/*
 * Declares a singleton deep-link destination bound to CampaignRouter, returned for every campaign
 * link.
 */
package campaign2

import app.crashlytics.DeepLinkDestination

object CampaignRoute : DeepLinkDestination(CampaignRouter)
