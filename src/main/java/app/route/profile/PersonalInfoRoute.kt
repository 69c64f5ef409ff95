/*
 * Parser named "personalinfo" that sends every URI to PersonalInfoParentRoute and ignores the
 * URI's path and query.
 */
package app.route.profile

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

internal object PersonalInfoRoute : DeepLinkParser {
    override fun getName(): String = "personalinfo"

    override fun resolve(uri: Uri): DeepLinkDestination =
        PersonalInfoParentRoute
}
