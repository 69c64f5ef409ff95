/*
 * Singleton with no fields, used as the data of ProfileDeepLink.
 */
package deeplink.profile

import app.crashlytics.DeepLinkData

object ProfileParams : DeepLinkData
