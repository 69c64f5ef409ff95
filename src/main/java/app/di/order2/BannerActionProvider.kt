/*
 * Turns banner navigation data into click callbacks that navigate through a ContextNavigator,
 * wrapped in NavigationClick and then NavigationClickAction.
 */
package app.di.order2

import android.content.Context
import app.ClickCallbacks
import app.NoOpViewListener
import app.home.navigation.NavigationActionFactory
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import java.lang.ref.WeakReference
import navigation.ContextNavigator
import navigation.NavigationClick

class BannerActionProvider(context: Context) : NavigationActionFactory {

    /**
     * Held weakly, so this provider does not keep the Context from being collected.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    override fun create(navigationData: NavigationDataDto, dto: BannerAnalyticDataDto?): ClickCallbacks {
        val context = contextRef.get()
        // Once the Context has been collected, the returned callbacks do nothing.
        if (context == null) return NoOpViewListener
        val navigationClick = NavigationClick(ContextNavigator(context), navigationData)
        return NavigationClickAction(navigationClick)
    }
}
