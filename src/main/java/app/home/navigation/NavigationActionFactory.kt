/*
 * Contract for turning a banner's navigation data and its optional analytic data into click
 * callbacks that the feed can attach.
 */
package app.home.navigation

import app.ClickCallbacks
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto

interface NavigationActionFactory {

    /**
     * analyticData may be null.
     */
    fun create(
        navigationData: NavigationDataDto,
        analyticData: BannerAnalyticDataDto?
    ): ClickCallbacks
}
