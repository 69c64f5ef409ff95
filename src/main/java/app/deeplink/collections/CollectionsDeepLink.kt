/*
 * The one destination for the collections deep link, resolved by CollectionsDeepLinkResolver.
 */
package app.deeplink.collections

import app.crashlytics.DeepLinkDestination

object CollectionsDeepLink : DeepLinkDestination(CollectionsDeepLinkResolver)
