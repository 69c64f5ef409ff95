/*
 * Gson builds this from a seller rating reply: a process count, an optional percentage and three
 * Rating groups, each read from its own JSON key. Getters are public and setters private, so
 * values are fixed once parsed. equals, hashCode and toString all walk the same five fields.
 */
package com.v2.sellerprofile.data

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import app.sellerprofile.model.Rating

class SellerRatingResponse : BaseResponse() {

    /**
     * Defaults to 0 when the key is absent, unlike percentage, which stays null.
     */
    @SerializedName("processCount")
    var processCount: Int = 0
        private set

    @SerializedName("percentage")
    var percentage: Int? = null
        private set

    @SerializedName("lastMonthRatings")
    var lastMonthRatings: Rating? = null
        private set

    @SerializedName("lastSixMonthsRatings")
    var lastSixMonthsRatings: Rating? = null
        private set

    @SerializedName("lastYearRatings")
    var lastYearRatings: Rating? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerRatingResponse) return false

        if (processCount != other.processCount) return false
        if (percentage != other.percentage) return false
        if (lastMonthRatings != other.lastMonthRatings) return false
        if (lastSixMonthsRatings != other.lastSixMonthsRatings) return false
        if (lastYearRatings != other.lastYearRatings) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from processCount and folds in each field as 31*result + hash, with null giving
        // 0. For example, processCount 5, percentage 80 and three null ratings give 235, then
        // 7285, then 225835 and finally 7000885.
        var result = processCount
        result = 31 * result + (percentage?.hashCode() ?: 0)
        result = 31 * result + (lastMonthRatings?.hashCode() ?: 0)
        result = 31 * result + (lastSixMonthsRatings?.hashCode() ?: 0)
        result = 31 * result + (lastYearRatings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SellerRatingResponse(processCount=$processCount, percentage=$percentage, lastThreeMonthRatings=$lastMonthRatings, lastSixMonthsRatings=$lastSixMonthsRatings, lastYearRatings=$lastYearRatings)"
    }


}
