package app.sellerprofile.model

import v8.c_2

/**
 * Average is kept separately from score; nothing here derives one.
 */
data class RatingScore(

    @c_2("questionId") var questionId: Int? = null,
    @c_2("count") var count: Int? = null,
    @c_2("score") var score: Int? = null,
    @c_2("average") var average: Float? = null

)
