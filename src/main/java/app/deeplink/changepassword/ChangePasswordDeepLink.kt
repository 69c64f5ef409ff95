/*
 * A destination with no data, parsed by ChangePasswordDeepLinkParser.
 */
package app.deeplink.changepassword

import app.crashlytics.DeepLinkDestination

object ChangePasswordDeepLink : DeepLinkDestination(ChangePasswordDeepLinkParser)
