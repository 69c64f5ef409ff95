/*
 * Request body carrying an ad's info string and its list position.
 */
package ads

import com.google.gson.annotations.SerializedName

data class AdClickEventRequest(
    @SerializedName("adInfo")      val adInfo : String,
    @SerializedName("adPosition")  val adPosition : Int
)
