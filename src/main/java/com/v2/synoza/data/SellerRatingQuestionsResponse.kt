package com.v2.synoza.data

import com.obvevex.connection.responseclasses.BaseResponse
import app.sellerprofile.model.RatingQuestion
import v8.c_2

/**
 * questions is nullable, so callers must handle null as well as empty.
 */
data class SellerRatingQuestionsResponse(
    @c_2("questions")
    var questions: List<RatingQuestion>?
) : BaseResponse()
