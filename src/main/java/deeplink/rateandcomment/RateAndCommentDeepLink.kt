/*
 * Destination that carries a sale ID and names RateAndCommentDeepLinkResolver as its parser.
 */
package deeplink.rateandcomment

import app.crashlytics.DeepLinkDestination

data class RateAndCommentDeepLink(
    override val data: RateAndCommentDeepLinkData
) : DeepLinkDestination(
    RateAndCommentDeepLinkResolver,
    data = data
)
