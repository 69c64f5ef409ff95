/*
 * Builds banner click callbacks for the home feed. The context is held weakly, and each create
 * call makes a new analytics helper, ties its lifecycle observer to the owner, and wraps
 * navigation and analytics in a BannerClickAction. When the context is gone, it returns
 * NoOpViewListener instead.
 */
package app.home.navigation

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ClickCallbacks
import app.NoOpViewListener
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import java.lang.ref.WeakReference
import navigation.ContextNavigator
import navigation.NavigationClick

class DefaultNavigationActionFactory constructor(
    context: Context,
    private val lifecycleOwner: LifecycleOwner
) : NavigationActionFactory {

    /**
     * A weak reference, so the factory does not keep the context from being collected.
     */
    private val contextRef: WeakReference<Context> = WeakReference<Context>(context)

    override fun create(
        navigationData: NavigationDataDto,
        analyticData: BannerAnalyticDataDto?
    ): ClickCallbacks {

        // If the context has been collected, no helper is built and no observer is added; callers
        // get NoOpViewListener.
        return contextRef.get()?.let {
            val feedAnalytics = FeedAnalyticsHelper(analyticData).also {
                // Each call adds one more observer to the same lifecycle, one per callback
                // created.
                lifecycleOwner.lifecycle.addObserver(it.createLifecycleObserver())
            }
            BannerClickAction(
                NavigationClick(
                    ContextNavigator(it), navigationData
                ),
                feedAnalytics
            )
        } ?: NoOpViewListener
    }
}
