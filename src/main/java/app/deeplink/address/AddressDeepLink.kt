/*
 * Deep link destination for the address screen, carrying no data.
 */
package app.deeplink.address

import app.crashlytics.DeepLinkDestination

object AddressDeepLink : DeepLinkDestination(AddressDeepLinkParser) {
}
