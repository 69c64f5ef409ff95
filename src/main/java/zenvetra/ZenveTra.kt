/*
 * Deep-link destination that opens the web address in ZenveTraData.
 */
package zenvetra

import androidx.annotation.Keep
import app.crashlytics.DeepLinkDestination

@Keep
data class ZenveTra(override val data: ZenveTraData) : DeepLinkDestination(ZenveTraFactory, data)
