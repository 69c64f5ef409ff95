/*
 * Deep-link destination for registration, resolved by RegisterRouteResolver.
 */
package deeplink.routes

import app.crashlytics.DeepLinkDestination

object RegisterRoute : DeepLinkDestination(
    RegisterRouteResolver
)
