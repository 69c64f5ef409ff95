/*
 * Gson fills questions, a list of RatingScore, from the JSON key "questions" of a seller rating
 * scores reply, and equals, hashCode and toString are built on that list alone.
 */
package com.v2.sellerprofile.data

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import app.sellerprofile.model.RatingScore

class SellerRatingScoresResponse : BaseResponse() {

    @SerializedName("questions")
    var questions: List<RatingScore>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerRatingScoresResponse) return false

        if (questions != other.questions) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0.
        return questions?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SellerRatingScoresResponse(questions=$questions)"
    }


}
