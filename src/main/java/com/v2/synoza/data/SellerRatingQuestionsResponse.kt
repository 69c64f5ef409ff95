/*
 * Gson-mapped response holding the rating questions under the "questions" key; the list itself may
 * be null.
 */
package com.v2.synoza.data

import com.obvevex.connection.responseclasses.BaseResponse
import app.sellerprofile.model.RatingQuestion
import com.google.gson.annotations.SerializedName

data class SellerRatingQuestionsResponse(
    @SerializedName("questions")
    var questions: List<RatingQuestion>?
) : BaseResponse()
