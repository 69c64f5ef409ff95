/*
 * Gson model of per-question rating results that shares the questionId key with RatingQuestion;
 * average is a Float and the other values are integers.
 */
package app.sellerprofile.model

import com.google.gson.annotations.SerializedName

data class RatingScore(

    @SerializedName("questionId") var questionId: Int? = null,
    @SerializedName("count") var count: Int? = null,
    @SerializedName("score") var score: Int? = null,
    @SerializedName("average") var average: Float? = null

)
