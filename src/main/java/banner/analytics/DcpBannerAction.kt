/*
 * Turns a search banner's callbacks into analytics and navigation: the primary action records an
 * impression, and a click records a click and then opens the banner's deep link.
 */
package banner.analytics

import android.content.Context
import app.ClickCallbacks
import app.crashlytics.DeepLinkLauncher
import com.obvevex.connection.responseclasses.SearchBanner
import java.lang.ref.WeakReference

class DcpBannerAction(
    context: Context,
    private val banner: SearchBanner,
    private val position: Int,
    private val analyticHandler: DcpBannerAnalyticHandler
) : ClickCallbacks {

    private val contextRef = WeakReference(context)

    override fun onPrimaryAction() {
        analyticHandler.trackImpression(banner, position)
    }

    override fun onClick() {
        // If the context was collected, the click is neither tracked nor followed.
        val context = contextRef.get() ?: return
        analyticHandler.trackClick(banner, position)
        if (banner.deeplink != null) {
            DeepLinkLauncher.openDeepLink(context, banner.deeplink)
        }
    }
}
