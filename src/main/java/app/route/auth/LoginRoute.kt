/*
 * Deep link destination built on LoginDeepLinkHandler, which in turn resolves back to it.
 */
package app.route.auth

import app.crashlytics.DeepLinkDestination

internal object LoginRoute : DeepLinkDestination(
    LoginDeepLinkHandler
)
