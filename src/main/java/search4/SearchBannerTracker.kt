/*
 * Reports search-result slider banner clicks and impressions to AnalyticsReporter for one banner
 * at a fixed position.
 */
package search4

import analytics.AnalyticsReporter
import com.obvevex.connection.responseclasses.SearchBanner

class SearchBannerTracker(
    private val position: Int,
    private val banner: SearchBanner
) {

    /**
     * Click and impression send identical arguments except the final action. A null title is sent
     * as an empty string.
     */
    fun trackClick() {
        AnalyticsReporter.trackPromotion(
            position,
            "SRP - Slider",
            banner.title.orEmpty(),
            banner.imageUrl,
            "Ecommerce",
            "Promotion",
            "click"
        )
    }

    fun trackImpression() {
        AnalyticsReporter.trackPromotion(
            position,
            "SRP - Slider",
            banner.title.orEmpty(),
            banner.imageUrl,
            "Ecommerce",
            "Promotion",
            "impression"
        )
    }
}
