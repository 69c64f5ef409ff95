/*
 * Deep link destination built on PersonalInfoRoute, the parser that resolves back to it.
 */
package app.route.profile

import app.crashlytics.DeepLinkDestination

internal object PersonalInfoParentRoute :
    DeepLinkDestination(PersonalInfoRoute)
