/*
 * Gson model of a seller's positive, neutral and negative rating counts plus a total; all counts
 * are nullable.
 */
package app.sellerprofile.model

import com.google.gson.annotations.SerializedName

data class Rating(

    @SerializedName("positive") var positive: Int? = null,
    @SerializedName("neutral") var neutral: Int? = null,
    @SerializedName("negative") var negative: Int? = null,
    @SerializedName("total") var total: Int? = null,

    )
