package analytics.mapper

import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.analytics.HeaderAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.analytics.ProductAnalyticDataDto

/**
 * A home page event for Firebase Analytics; Reporter hands it on under the "fibae_" keys.
 */
sealed class AnalyticsEvent {
    data class BannerEvent(val data: BannerAnalyticDataDto) : AnalyticsEvent()
    data class ProductEvent(val data: ProductAnalyticDataDto) : AnalyticsEvent()
    data class HeaderEvent(val data: HeaderAnalyticDataDto) : AnalyticsEvent()
}
