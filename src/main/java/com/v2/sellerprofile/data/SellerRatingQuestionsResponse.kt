/*
 * Gson fills questions from the JSON key "questions" of a seller rating questions reply. Equality
 * and hashing compare the whole list, so two replies match only with equal elements in the same
 * order.
 */
package com.v2.sellerprofile.data

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import app.sellerprofile.model.RatingQuestion

class SellerRatingQuestionsResponse : BaseResponse() {

    @SerializedName("questions")
    var questions: List<RatingQuestion>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerRatingQuestionsResponse) return false

        if (questions != other.questions) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing list hashes to 0.
        return questions?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SellerRatingQuestionsResponse(questions=$questions)"
    }


}
