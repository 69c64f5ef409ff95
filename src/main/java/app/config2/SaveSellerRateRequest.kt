package app.config2

import com.google.gson.annotations.SerializedName

/**
 * The body of a seller rating: the comment with its emoji rating, the recommendation score and the
 * detailed answers.
 */
data class SaveSellerRateRequest(
    @SerializedName("comment") val comment: RatingComment,
    @SerializedName("nps") val nps: RatingNps,
    @SerializedName("dsr") val dsr: RatingDsr,
)

data class RatingComment(
    @SerializedName("rating") val rating: Int,
    @SerializedName("text") val text: String,
)

data class RatingNps(
    @SerializedName("score") val score: Int,
)

data class RatingDsr(
    @SerializedName("questions") val questions: List<RatingDsrQuestion>,
)

data class RatingDsrQuestion(
    @SerializedName("questionId") val questionId: Int?,
    @SerializedName("score") var score: Int,
)
