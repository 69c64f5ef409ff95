/*
 * Deep link destination for giveback, handled by GivebackUriHandler.
 */
package app.deeplink.giveback

import app.crashlytics.DeepLinkDestination

object GivebackDeepLink : DeepLinkDestination(
    GivebackUriHandler
)
