/*
 * Builds per-position banner callbacks that share one analytics handler, holding the context
 * weakly.
 */
package banner.analytics

import android.content.Context
import app.ClickCallbacks
import app.NoOpViewListener
import com.obvevex.connection.responseclasses.SearchBanner
import java.lang.ref.WeakReference

class DcpBannerActionFactory(context: Context, private val bannerAnalyticsHelper: DcpBannerAnalyticHandler) :
    DcpBannerActionProvider {

    private val contextRef = WeakReference(context)

    override fun createAction(position: Int, banner: SearchBanner): ClickCallbacks {
        // After the context is collected, returns the no-op listener, so that banner gets neither
        // tracking nor a deep link.
        val context = contextRef.get() ?: return NoOpViewListener
        return DcpBannerAction(context, banner, position, bannerAnalyticsHelper)
    }
}
