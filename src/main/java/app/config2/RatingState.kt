package app.config2

import com.google.gson.annotations.SerializedName

/**
 * What the buyer may still rate on a sale; each asked question has its own rateable flag.
 */
data class RatingState(
    @SerializedName("rateable") val rateable: Boolean?,
    @SerializedName("questions") val questions: List<RatingStateQuestion>?,
    @SerializedName("detailedRateable") val detailedRateable: Boolean?,
)

data class RatingStateQuestion(
    @SerializedName("questionId") val questionId: Int?,
    @SerializedName("isRateable") val isRateable: Boolean?,
)

/**
 * The rated seller: its name and its rating count.
 */
data class RatingProfile(
    @SerializedName("name") val name: String?,
    @SerializedName("count") val count: Int?,
)
