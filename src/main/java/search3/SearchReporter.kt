/*
 * Builds and sends one state report for a detailed search response. report derives a page type
 * from the keyword and the parent list, and uses it as both name and channel. Only for a plain
 * keyword search does it attach the integer-keyed parameters that buildReportParams fills from the
 * response's search type and the fragment's last keyword.
 */
package search3

import android.util.SparseArray
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.obvevex.app.fragmentdata.ProductListFragmentData
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse

class SearchReporter {

    /**
     * Keys are fixed integer slots. Key 56 always gets a search-type constant, and which other
     * keys are written depends on the branch that matches.
     */
    private fun buildReportParams(
        data: ProductListFragmentData,
        response: ClsDetailedSearchResponse
    ): SparseArray<String> {
        val reportParams = SparseArray<String>()
        reportParams.put(2, ReportingConstants.SRP_SEARCH)
        reportParams.put(44, response.count.toString())
        reportParams.put(52, response.keyword)

        val searchType = response.searchType
        // searchType is compared against enum ordinals, so any value that matches none of the four
        // listed types falls into the final no-result branch.
        if (searchType == ClsDetailedSearchResponse.SearchType.DEFAULT_SEARCH.ordinal) {
            reportParams.put(56, ReportingConstants.SEARCH_TYPE_DEFAULT_SEARCH)
        } else if (searchType == ClsDetailedSearchResponse.SearchType.DYM.ordinal) {
            reportParams.put(52, response.keyword)
            reportParams.put(53, data.lastKeyword)
            reportParams.put(56, ReportingConstants.SEARCH_TYPE_DYM)
        } else if (searchType == ClsDetailedSearchResponse.SearchType.FUZZY.ordinal) {
            reportParams.put(55, response.keyword)
            reportParams.put(56, ReportingConstants.SEARCH_TYPE_SIMILAR_SEARCH)
        } else if (searchType == ClsDetailedSearchResponse.SearchType.CORRECTION.ordinal) {
            reportParams.put(52, response.keyword)
            reportParams.put(173, data.lastKeyword)
            reportParams.put(56, ReportingConstants.SEARCH_TYPE_SPELLING_CORRECTION)
        } else {
            reportParams.put(54, response.keyword)
            reportParams.put(56, ReportingConstants.SEARCH_TYPE_NO_RESULT)
        }
        return reportParams
    }

    fun report(productListFragmentData: ProductListFragmentData, clsDetailedSearchResponse: ClsDetailedSearchResponse) {
        val reporterData = ReporterData<String, Any>()
        reporterData.addData(
            ReporterCommonTypes.REPORTING_TYPE,
            ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE
        )
        var pageType = ReportingConstants.SRP_BROWSE
        // A null or empty keyword leaves the page type as SRP_BROWSE.
        if (clsDetailedSearchResponse.keyword != null && clsDetailedSearchResponse.keyword.length > 0) {
            pageType = ReportingConstants.SRP_SEARCH
        }
        val parents = clsDetailedSearchResponse.parent
        // With parents present, the suffix depends on banners. Without banners every parent code
        // is appended, so codes A and B give pageType + ":A:B". With banners only the first
        // parent's name is appended.
        if (!parents.isNullOrEmpty()) {
            val searchBanners = clsDetailedSearchResponse.searchBanners
            if (searchBanners.isNullOrEmpty()) {
                pageType += parents.joinToString(separator = ":", prefix = ":") { it.code }
            } else {
                pageType += ":" + parents.first().name
            }
        }
        reporterData.addData(ReporterCommonTypes.REPORTING_NAME, pageType)
        reporterData.addData(ReporterCommonTypes.REPORTING_CHANNEL, pageType)

        // Because this is exact equality, the parameters are attached only when the keyword was
        // non-empty and no parent suffix was added.
        if (pageType == ReportingConstants.SRP_SEARCH) {
            reporterData.addData("gacd", buildReportParams(productListFragmentData, clsDetailedSearchResponse))
        }

        Reporter.report(reporterData)
    }

}
