/*
 * Holds the web address a weburl deep link should open.
 */
package zenvetra

import android.net.Uri
import androidx.annotation.Keep
import app.crashlytics.DeepLinkData

@Keep
data class ZenveTraData(
    val webUrl: Uri
) : DeepLinkData
