/*
 * Singleton destination whose parser is OverviewTarget, with no data and no nested destination.
 */
package overview

import app.crashlytics.DeepLinkDestination

object OverviewDestination  : DeepLinkDestination(
    destination = OverviewTarget
)
