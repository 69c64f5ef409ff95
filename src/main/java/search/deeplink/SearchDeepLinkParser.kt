/*
 * Reads the query parameters of a search deep link URI into a SearchDeepLinkData and wraps it in a
 * SearchDeepLink. Sort order, price range, campaign list, specs and rates are handed to their own
 * parsers, and getType reports "search".
 */
package search.deeplink

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object SearchDeepLinkParser : DeepLinkParser {

    override fun getType(): String = "search"

    override fun parse(uri: Uri): DeepLinkDestination {
        // Both bounds are parsed together because whether each is kept depends on the other, and a
        // dropped bound comes back as an empty string, not null.
        val (priceRangeStart, priceRangeEnd) = PriceRangeParser.parsePriceRange(
            uri.getQueryParameter("prs"),
            uri.getQueryParameter("pre")
        )
        // Numeric parameters go through toIntOrNull, so a missing or non-numeric value becomes
        // null and the mapper treats it as absent.
        val data = SearchDeepLinkData(
            keyword = uri.getQueryParameter("k"),
            category = uri.getQueryParameter("c"),
            categoryId = uri.getQueryParameter("cid")?.toIntOrNull(),
            seller = uri.getQueryParameter("s"),
            productType = uri.getQueryParameter("pt"),
            order = SortOrderParser.parseSortOrder(uri.getQueryParameter("o")),
            priceRangeStart = priceRangeStart,
            priceRangeEnd = priceRangeEnd,
            campaignIdList = CommaListParser.parse(uri.getQueryParameter("cmpg")),
            specs = SpecsParser.parseSpecs(uri.getQueryParameter("specs")),
            status = uri.getQueryParameter("uc")?.toIntOrNull(),
            shipment = uri.getQueryParameter("crg")?.toIntOrNull(),
            city = uri.getQueryParameter("city"),
            ignoreQueryMapping = uri.getQueryParameter("qm")?.toIntOrNull(),
            showSellerPromotion = uri.getQueryParameter("hu")?.toIntOrNull(),
            showSameDayDelivery = uri.getQueryParameter("sameDayDelivery")?.toIntOrNull(),
            showNextDayDelivery = uri.getQueryParameter("nextDayDelivery")?.toIntOrNull(),
            rates = RatesParser.parseRates(uri.getQueryParameter("rates"))
        )
        return SearchDeepLink(data)
    }
}
