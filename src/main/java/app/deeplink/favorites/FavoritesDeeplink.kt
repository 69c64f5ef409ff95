package app.deeplink.favorites

import app.crashlytics.DeepLinkDestination
import generic.GenericDeepLinkHandler

/**
 * Destination of gg://act/favorites: the favourite sellers and searches screen.
 */
object FavoritesDeeplink : DeepLinkDestination(GenericDeepLinkHandler)
