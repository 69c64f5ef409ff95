/*
 * One shared sold-items destination, built with SoldItemsDeepLinkFactory as its parser.
 */
package app.solditems

import app.crashlytics.DeepLinkDestination

object SoldItemsDeepLink : DeepLinkDestination(SoldItemsDeepLinkFactory)
