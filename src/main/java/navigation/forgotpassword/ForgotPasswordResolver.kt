/*
 * Handles the forgotpassword deep link by sending every such link to the main route, ignoring the
 * URI's contents.
 */
package navigation.forgotpassword

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser
import app.route.auth.MainRoute

object ForgotPasswordResolver : DeepLinkParser {
    override fun getName(): String = "forgotpassword"

    override fun resolve(uri: Uri): DeepLinkDestination {
        return MainRoute
    }
}
