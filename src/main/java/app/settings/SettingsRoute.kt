/*
 * Defines the settings deep-link destination, whose parser is SettingsRouteHandler.
 */
package app.settings

import app.crashlytics.DeepLinkDestination

object SettingsRoute : DeepLinkDestination(SettingsRouteHandler)
