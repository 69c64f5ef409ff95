/*
 * Gson model pairing a rating question's id with its text, both nullable.
 */
package app.sellerprofile.model

import com.google.gson.annotations.SerializedName

data class RatingQuestion(

    @SerializedName("questionId") var questionId: Int? = null,
    @SerializedName("question") var question: String? = null

)
