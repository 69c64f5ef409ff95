/*
 * Deep-link destination for help and support, bound to its resolver.
 */
package navigation.help

import app.crashlytics.DeepLinkDestination

object HelpAndSupportDestination : DeepLinkDestination(HelpAndSupportResolver)
