/*
 * Single shared destination for credit-card deep links, carrying no data.
 */
package deeplink.creditcard

import app.crashlytics.DeepLinkDestination

object CreditCardDeepLink : DeepLinkDestination(CreditCardDeepLinkParser)
