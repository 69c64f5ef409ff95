package app.sellerprofile.model

import v8.c_2

/**
 * Both fields default to null and may stay null.
 */
data class RatingQuestion(

    @c_2("questionId") var questionId: Int? = null,
    @c_2("question") var question: String? = null

)
