/*
 * Home deep-link destination, tied back to the HomeDeepLink parser that returns it.
 */
package home

import app.crashlytics.DeepLinkDestination

object HomeScreen : DeepLinkDestination(HomeDeepLink)
