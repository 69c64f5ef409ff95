/*
 * Turns parsed search link data into a ProductListFragmentData whose request drives the product
 * list. toFragmentData starts from fixed request defaults and works out which values are present.
 * It picks a search mode from those flags and returns null when nothing usable exists. It then
 * writes the filters, the presence-dependent fields and the campaign and price values into the
 * same request, which applyDefaults must create first because it replaces the request object.
 */
package search.deeplink

import android.text.TextUtils
import com.elrino.base.GGMainApplication
import com.obvevex.app.fragmentdata.ProductListFragmentData
import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest

object SearchDeepLinkMapper {

    fun toFragmentData(searchDeepLinkData: SearchDeepLinkData): ProductListFragmentData? {
        val fragmentData = ProductListFragmentData()
        applyDefaults(fragmentData)

        val hasKeyword = !searchDeepLinkData.keyword.isNullOrBlank()
        val hasCategory = !searchDeepLinkData.category.isNullOrBlank()
        val hasSeller = !searchDeepLinkData.seller.isNullOrBlank()
        val hasProductType = !searchDeepLinkData.productType.isNullOrBlank()
        val hasCampaign = !searchDeepLinkData.campaignIdList.isNullOrEmpty()
        val hasSpecs = !searchDeepLinkData.specs.isNullOrEmpty()
        val hasSellerPromotion = searchDeepLinkData.showSellerPromotion != null
        val hasSameDay = searchDeepLinkData.showSameDayDelivery != null
        val hasNextDay = searchDeepLinkData.showNextDayDelivery != null
        val hasRates = !searchDeepLinkData.rates.isNullOrEmpty()

        val mode = resolveSearchMode(
            hasKeyword, hasCategory, hasSeller, hasCampaign, hasProductType,
            hasSpecs, hasSellerPromotion, hasSameDay, hasNextDay, hasRates
        )
        // A link with no keyword, category, seller, campaign, product type or filter ends here
        // with null.
        if (mode == SEARCH_MODE_INVALID) return null
        // Keyword-only links keep the default searchMode and go through
        // GGMainApplication.applySearchParams with the keyword and 0, while every other mode is
        // stored as the number chosen.
        if (mode == SEARCH_MODE_DEFAULT) {
            fragmentData.title = ""
            GGMainApplication.applySearchParams(fragmentData, searchDeepLinkData.keyword, 0)
        } else {
            fragmentData.searchMode = mode
        }

        applyFilters(searchDeepLinkData, fragmentData)
        applyConditionalFields(searchDeepLinkData, fragmentData, hasSpecs, hasProductType, hasKeyword, hasCategory, hasSeller, hasRates)
        // These are assigned even when absent, so a link without campaigns replaces the empty
        // default list with null, and the price bounds are copied as given, including empty
        // strings.
        fragmentData.request.campaignIds = searchDeepLinkData.campaignIdList
        fragmentData.request.minPrice = searchDeepLinkData.priceRangeStart
        fragmentData.request.maxPrice = searchDeepLinkData.priceRangeEnd

        return fragmentData
    }

    /**
     * The starting request asks for the first 20 rows with specs and a spec limit of 100, sets no
     * new or used filter, and uses empty keyword, category, seller, campaign and rate values.
     */
    private fun applyDefaults(fragmentData: ProductListFragmentData) {
        fragmentData.request = ClsDetailedSearchRequest().apply {
            withSpec = true
            start = 0
            rows = 20
            specLimit = 100
            specOffset = 0
            isNew = null
            keyword = ""
            category = ""
            seller = ""
            campaignIds = ArrayList()
            averageReviewRates = ArrayList()
        }
        fragmentData.searchText = ""
    }

    private const val SEARCH_MODE_INVALID = -2
    private const val SEARCH_MODE_DEFAULT = -1

    // Picks the product list mode from which deep link fields are present.
    private fun resolveSearchMode(
        hasKeyword: Boolean,
        hasCategory: Boolean,
        hasSeller: Boolean,
        hasCampaign: Boolean,
        hasProductType: Boolean,
        hasSpecs: Boolean,
        hasSellerPromotion: Boolean,
        hasSameDay: Boolean,
        hasNextDay: Boolean,
        hasRates: Boolean
    ): Int = when {
        // The first match wins, so order decides the mode: keyword plus seller gives 3, category
        // plus seller without a keyword gives 99, and a keyword alone gives the default. Campaign
        // or product type only count when there is no keyword, category or seller, and filters
        // such as rates alone still give 3.
        hasKeyword && hasCategory && hasSeller -> 3
        hasKeyword && hasCategory -> 1
        hasKeyword && hasSeller -> 3
        hasCategory && hasSeller -> 99
        hasCategory -> 1
        hasSeller -> 99
        hasKeyword -> SEARCH_MODE_DEFAULT
        hasCampaign || hasProductType -> 99
        hasSpecs || hasSellerPromotion || hasSameDay || hasNextDay || hasRates -> 3
        else -> SEARCH_MODE_INVALID
    }

    private fun applyFilters(data: SearchDeepLinkData, fragmentData: ProductListFragmentData) {
        // Only a value of 1 turns free shipping on, and other values leave the request unchanged.
        if (data.shipment == 1) fragmentData.request.isfreeShip = true
        if (data.categoryId != null) fragmentData.request.categoryId = data.categoryId
        if (!data.city.isNullOrBlank()) fragmentData.request.city = data.city
        // A status of 1 means new and 2 means not new, while anything else leaves isNew at its
        // null default.
        when (data.status) {
            1 -> fragmentData.request.isNew = true
            2 -> fragmentData.request.isNew = false
        }
        if (!data.order.isNullOrBlank()) fragmentData.request.order = data.order
        if (data.ignoreQueryMapping != null) {
            // The check is inverted: qm=1 passes false, and any other number, such as 0, passes
            // true.
            fragmentData.request.setIgnoreQueryRedirect(data.ignoreQueryMapping != 1)
        }
        if (data.showSellerPromotion != null) {
            // For these three flags, 1 gives true and any other number gives false, and a missing
            // value leaves the field untouched.
            fragmentData.request.withSellerPromotion = data.showSellerPromotion == 1
        }
        if (data.showSameDayDelivery != null) {
            fragmentData.request.sameDayDelivery = data.showSameDayDelivery == 1
        }
        if (data.showNextDayDelivery != null) {
            fragmentData.request.nextDayDelivery = data.showNextDayDelivery == 1
        }
    }

    private fun applyConditionalFields(
        data: SearchDeepLinkData,
        fragmentData: ProductListFragmentData,
        hasSpecs: Boolean,
        hasProductType: Boolean,
        hasKeyword: Boolean,
        hasCategory: Boolean,
        hasSeller: Boolean,
        hasRates: Boolean
    ) {
        if (hasSpecs) fragmentData.request.specs = data.specs
        // Only "dd" and "pswc" set anything, so another product type still selects mode 99 but
        // adds no request flag.
        if (hasProductType) {
            when {
                TextUtils.equals(data.productType, "dd") -> fragmentData.request.withDailyDeals = true
                TextUtils.equals(data.productType, "pswc") -> {
                    fragmentData.request.withWeeklyTopSales = true
                    fragmentData.request.rows = 20
                }
            }
        }
        if (hasKeyword) {
            fragmentData.request.keyword = data.keyword
            fragmentData.searchText = data.keyword
        }
        if (hasCategory) {
            fragmentData.request.category = data.category
            // Category and seller both set filterType to 2, so having both changes nothing
            // further.
            fragmentData.filterType = 2
        }
        if (hasSeller) {
            fragmentData.request.seller = data.seller
            fragmentData.filterType = 2
        }
        if (hasRates) fragmentData.request.averageReviewRates = data.rates
    }
}
