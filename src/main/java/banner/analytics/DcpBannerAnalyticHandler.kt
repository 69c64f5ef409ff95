/*
 * Reports banner impressions and clicks as promotion events, labelling each with the slider name
 * joined to the category name.
 */
package banner.analytics

import analytics.AnalyticsReporter
import com.obvevex.connection.responseclasses.SearchBanner

data class DcpBannerAnalyticHandler(private val categoryName: String) {

    companion object {
        private const val sliderLabel = "DCP - Slider"
        private const val promotionsCategory = "Internal Promotions"
        private const val clickAction = "click"
    }

    fun trackClick(banner: SearchBanner, position: Int) {
        // For categoryName "Shoes" the label is "DCP - Slider - Shoes"; a missing image URL is
        // sent as an empty string.
        val label = "$sliderLabel - $categoryName"
        AnalyticsReporter.trackPromotion(
            position,
            sliderLabel,
            label,
            banner.imageUrl ?: "",
            promotionsCategory,
            clickAction,
            label
        )
    }

    fun trackImpression(banner: SearchBanner, position: Int) {
        val label = "$sliderLabel - $categoryName"
        // Impressions pass only the first four arguments, without the category, action and
        // repeated label.
        AnalyticsReporter.trackPromotion(position, sliderLabel, label, banner.imageUrl ?: "")
    }
}
