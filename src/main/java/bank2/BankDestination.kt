/*
 * Singleton deep-link destination, constructed with BankUriRouter as its argument.
 */
package bank2

import app.crashlytics.DeepLinkDestination

object BankDestination : DeepLinkDestination(BankUriRouter)
