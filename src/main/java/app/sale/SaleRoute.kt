/*
 * Defines the sale deep-link destination, whose parser is SaleRouteHandler.
 */
package app.sale

import app.crashlytics.DeepLinkDestination

object SaleRoute : DeepLinkDestination(SaleRouteHandler)
