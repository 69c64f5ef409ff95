/*
 * Destination for a profile link without a path, which ties ProfileParams to ActDeepLinkRouter.
 */
package deeplink.profile

import app.crashlytics.DeepLinkDestination

data class ProfileDeepLink(override val data: ProfileParams) :
    DeepLinkDestination(ActDeepLinkRouter, data)
