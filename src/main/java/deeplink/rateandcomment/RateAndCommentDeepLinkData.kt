/*
 * Payload holding the sale ID taken from a rate-and-comment link.
 */
package deeplink.rateandcomment

import app.crashlytics.DeepLinkData

data class RateAndCommentDeepLinkData(
    val saleID: String
) : DeepLinkData
