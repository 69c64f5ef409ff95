/*
 * A singleton destination whose handler is the watched deep-link parser.
 */
package app.destination

import app.crashlytics.DeepLinkDestination

object WatchedDestination : DeepLinkDestination(WatchedDeepLinkHandler)
