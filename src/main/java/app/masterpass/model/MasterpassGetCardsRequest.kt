/*
 * Gson body for a card call that combines msisdn and string postData with a list of MasterPassCard
 * objects written under masterpassCardTypes.
 */
package app.masterpass.model

import cardtek.masterpass.data.MasterPassCard
import com.google.gson.annotations.SerializedName

data class MasterpassGetCardsRequest(
        @SerializedName("msisdn")
        val msisdn: String,
    @SerializedName("postData")
    val postData: Map<String, String>,
    @SerializedName("masterpassCardTypes")
    val masterpassCardTypes: List<MasterPassCard>
)
