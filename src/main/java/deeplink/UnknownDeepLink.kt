/*
 * Fallback destination owned by DeepLinkRouter, returned when no handler matches.
 */
package deeplink

import app.crashlytics.DeepLinkDestination

object UnknownDeepLink : DeepLinkDestination(DeepLinkRouter)
