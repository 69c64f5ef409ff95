package app.deeplink.changeusername

import app.crashlytics.DeepLinkDestination
import misc.MiscDeepLinkHandler

/**
 * Destination of gg://act/changeusername: password check, then the change username screen.
 */
object ChangeUsernameDeeplink : DeepLinkDestination(MiscDeepLinkHandler)
