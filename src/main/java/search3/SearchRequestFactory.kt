/*
 * Holds one search request and derives requests from it. copyBaseRequest builds a fresh request
 * from the held filters, while applyCategory edits the held request itself and returns it. The
 * held object is the caller's own instance, so applyCategory's changes are visible to anyone else
 * holding it.
 */
package search3

import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest

class SearchRequestFactory(initialSearchRequest: ClsDetailedSearchRequest) {
    private val searchRequest = initialSearchRequest

    fun copyBaseRequest(): ClsDetailedSearchRequest {
        // Only the fields listed below are carried over, always starting from offset 0; category
        // and price bounds are not copied.
        val clsDetailedSearchRequest = ClsDetailedSearchRequest()
        clsDetailedSearchRequest.start = 0
        clsDetailedSearchRequest.keyword = searchRequest.keyword
        clsDetailedSearchRequest.withWeeklyTopSales = searchRequest.withWeeklyTopSales
        clsDetailedSearchRequest.order = searchRequest.order
        clsDetailedSearchRequest.withDailyDeals = searchRequest.withDailyDeals
        clsDetailedSearchRequest.withSellerPromotion = searchRequest.withSellerPromotion
        clsDetailedSearchRequest.sameDayDelivery = searchRequest.sameDayDelivery
        clsDetailedSearchRequest.nextDayDelivery = searchRequest.nextDayDelivery
        clsDetailedSearchRequest.isfreeShip = searchRequest.isfreeShip
        clsDetailedSearchRequest.isInternational = searchRequest.isInternational
        clsDetailedSearchRequest.campaignIds = searchRequest.campaignIds
        clsDetailedSearchRequest.seller = searchRequest.seller
        clsDetailedSearchRequest.averageReviewRates = searchRequest.averageReviewRates
        // The == true check treats null like false, so the paging and spec fields are set only for
        // an explicit true.
        if (searchRequest.withWeeklyTopSales == true) {
            clsDetailedSearchRequest.rows = 20
            clsDetailedSearchRequest.specLimit = 20
            clsDetailedSearchRequest.withSpec = true
            clsDetailedSearchRequest.withCatalog = true
        }

        return clsDetailedSearchRequest
    }

    fun applyCategory(category: String): ClsDetailedSearchRequest {
        // copyBaseRequest reads none of the fields changed here, so later copies are unaffected by
        // the category.
        searchRequest.start = 0
        searchRequest.rows = 20
        searchRequest.specLimit = 100
        searchRequest.withSpec = true
        searchRequest.withCatalog = true
        searchRequest.category = category
        searchRequest.minPrice = ""
        searchRequest.maxPrice = ""
        return searchRequest
    }
}
