/*
 * Singleton billing deep-link destination, constructed with BillingUriHandler.
 */
package app.billing

import app.crashlytics.DeepLinkDestination

object BillingRoute : DeepLinkDestination(BillingUriHandler)
