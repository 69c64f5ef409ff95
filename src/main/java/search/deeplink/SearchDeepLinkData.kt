/*
 * Holds the values read from a search deep link, each optional and null by default.
 * SearchDeepLinkMapper compares the Int flags with 1 or with specific codes, and the price bounds
 * are kept as strings rather than numbers.
 */
package search.deeplink

import app.crashlytics.DeepLinkData
import com.obvevex.connection.requestclasses.ClsSpec

data class SearchDeepLinkData(
    val keyword: String? = null,
    val category: String? = null,
    val categoryId: Int? = null,
    val seller: String? = null,
    val productType: String? = null,
    val order: String? = null,
    val priceRangeStart: String? = null,
    val priceRangeEnd: String? = null,
    val campaignIdList: List<String>? = null,
    val specs: List<ClsSpec>? = null,
    val status: Int? = null,
    val shipment: Int? = null,
    val city: String? = null,
    val ignoreQueryMapping: Int? = null,
    val showSellerPromotion: Int? = null,
    val showSameDayDelivery: Int? = null,
    val showNextDayDelivery: Int? = null,
    val rates: List<Int>? = null,
    val sourceApp: String? = null
) : DeepLinkData
